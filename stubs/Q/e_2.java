// Stand-in for kotlin-reflect's null reports and Kotlin class mapping (called members only).
package Q;

import java.lang.annotation.Annotation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class e_2 {
    private e_2() {
    }

    public static void a(int check) {
        throw new IllegalStateException("@NotNull value is null at check " + check);
    }

    public static String z(Object value) {
        return String.valueOf(value);
    }

    public static KClass<?> F(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class<?> M(KClass<?> klass) {
        return JvmClassMappingKt.getJavaClass(klass);
    }
}
