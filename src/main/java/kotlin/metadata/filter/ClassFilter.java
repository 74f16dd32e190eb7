/*
 * Provides no members for any class and filters descriptors according to kind. Four shared
 * instances cover kinds zero to three. Every member query returns an empty list, so isAccessible
 * is the only thing that differs between instances.
 */
package kotlin.metadata.filter;

import base.ClassDescriptor;

import descriptors.AnnotatedDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ClassFilter implements ClassMemberProvider, ClassAccessFilter {
  public static final ClassFilter FILTER_ZERO = new ClassFilter(0);
  public static final ClassFilter FILTER_ONE = new ClassFilter(1);
  public static final ClassFilter FILTER_TWO = new ClassFilter(2);
  public static final ClassFilter FILTER_THREE = new ClassFilter(3);
  /**
   * Selects the isAccessible rule: 1 accepts everything, and every other value applies the
   * annotation check.
   */
  public final int kind;
  
  public ClassFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public Collection getConstructors(ClassDescriptor classDescriptor) {
    return CollectionsKt.emptyList();
  }

  @Override
  public Collection getNestedClasses(ClassDescriptor classDescriptor) {
    return CollectionsKt.emptyList();
  }

  @Override
  public Collection getStaticScope(ClassDescriptor classDescriptor) {
    return CollectionsKt.emptyList();
  }

  @Override
  public Collection getFunctions(Name name, ClassDescriptor classDescriptor
  ) {
    return CollectionsKt.emptyList();
  }

  // Kind 1 accepts everything; the other kinds reject descriptors marked as platform dependent
  @Override
  public boolean isAccessible(ClassDescriptor classDescriptor, AnnotatedDescriptor descriptor
  ) {
    return switch (kind) {
      case 1 -> true;
      default -> !descriptor.getAnnotations().hasAnnotation(PlatformDependentTypes.PLATFORM_DEPENDENT_FQ_NAME);
    };
  }
}
