// Stand-in for kotlin-reflect's ReflectJavaAnnotation (called members only).
package r1;

import java.lang.annotation.Annotation;

public final class e_2 {
    public final Annotation annotation;

    public e_2(Annotation annotation) {
        this.annotation = annotation;
    }
}
