// Stand-in for kotlin-reflect's Annotations (called members only).
package m1;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface h_2 extends Iterable<b> {
    default b findAnnotation(FqName fqName) {
        for (b annotation : this) {
            if (fqName.equals(annotation.getFqName())) return annotation;
        }
        return null;
    }

    default boolean isEmpty() {
        return !iterator().hasNext();
    }
}
