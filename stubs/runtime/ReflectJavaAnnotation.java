// Stand-in for kotlin-reflect's ReflectJavaAnnotation (called members only).
package runtime;

import java.lang.annotation.Annotation;

public final class ReflectJavaAnnotation {
    public final Annotation annotation;

    public ReflectJavaAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }
}
