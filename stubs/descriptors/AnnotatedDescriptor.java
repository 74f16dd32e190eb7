// Stand-in for kotlin-reflect's Annotated (a descriptor and the annotations it carries).
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotatedDescriptor {
    Annotations getAnnotations();

    interface Annotations {
        boolean hasAnnotation(FqName fqName);
    }
}
