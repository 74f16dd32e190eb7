// Stand-in for kotlin-reflect's Annotations (called members only).
package annotations;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface Annotations extends Iterable<AnnotationDescriptor> {
    default AnnotationDescriptor findAnnotation(FqName fqName) {
        for (AnnotationDescriptor annotation : this) {
            if (fqName.equals(annotation.getFqName())) return annotation;
        }
        return null;
    }

    default boolean isEmpty() {
        return !iterator().hasNext();
    }
}
