package kotlin.metadata.filter;

import names.QualifiedName;

public abstract class PlatformDependentTypes {
  /**
   * ClassFilter rejects descriptors carrying this annotation for every kind except 1.
   */
  public static final QualifiedName PLATFORM_DEPENDENT_FQ_NAME =
      new QualifiedName("kotlin.internal.PlatformDependent");
}
