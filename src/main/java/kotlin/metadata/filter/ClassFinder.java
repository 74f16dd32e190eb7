package kotlin.metadata.filter;

import base.ClassDescriptor;

import names.ClassId;
import names.Name;
import names.QualifiedName;

import java.util.Collection;

/**
 * Finds classes by ClassId and package contents by qualified name.
 */
public interface ClassFinder {
  ClassDescriptor findClass(ClassId classId);

  Collection getSubpackages(QualifiedName fqName);

  boolean hasClass(QualifiedName fqName, Name name);
}
