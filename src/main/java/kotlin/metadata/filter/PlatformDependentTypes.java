/*
 * Holds the fully qualified annotation name that marks platform-dependent declarations.
 */
package kotlin.metadata.filter;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentTypes {
  public static final FqName PLATFORM_DEPENDENT_FQ_NAME =
      new FqName("kotlin.internal.PlatformDependent");
}
