/*
 * Supplies a class's constructors, nested classes, static scope contents and functions matching a
 * name, each as an untyped collection.
 */
package kotlin.metadata.filter;

import base.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ClassMemberProvider {
  Collection getConstructors(ClassDescriptor classDescriptor);

  Collection getNestedClasses(ClassDescriptor classDescriptor);

  Collection getStaticScope(ClassDescriptor classDescriptor);

  Collection getFunctions(Name name, ClassDescriptor classDescriptor
  );
}
