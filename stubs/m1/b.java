// Stand-in for kotlin-reflect's AnnotationDescriptor (called members only).
package m1;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface b {
    FqName getFqName();
}
