/*
 * Looks up class descriptors by class ID, lists the subpackages of a package name, and reports
 * whether a package holds a named class.
 */
package kotlin.metadata.filter;

import base.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ClassFinder {
  ClassDescriptor findClass(ClassId classId);

  Collection getSubpackages(FqName fqName);

  boolean hasClass(FqName fqName, Name name);
}
