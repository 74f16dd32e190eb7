// Stand-in for kotlin-reflect's ReflectKotlinClass (called members only).
package runtime;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class ReflectKotlinClass {
    public final KotlinClassHeader classHeader;

    /**
     * The class is dropped here; kotlin-reflect's keeps it.
     */
    public ReflectKotlinClass(Class<?> klass, KotlinClassHeader header) {
        this.classHeader = header;
    }
}
