// Stand-in for kotlin-reflect's ReflectKotlinClass (called members only).
package q1;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class b {
    public final KotlinClassHeader classHeader;

    public b(Class<?> klass, KotlinClassHeader header) {
        this.classHeader = header;
    }
}
