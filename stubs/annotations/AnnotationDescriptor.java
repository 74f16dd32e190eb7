// Stand-in for kotlin-reflect's AnnotationDescriptor (called members only).
package annotations;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationDescriptor {
    FqName getFqName();
}
