// Stand-in for kotlin-reflect's JvmType.Primitive (called members only).
package D1;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class p_2 extends q_2 {
    public final JvmPrimitiveType jvmPrimitiveType;

    public p_2(JvmPrimitiveType type) {
        this.jvmPrimitiveType = type;
    }

    @Override
    public String toString() {
        return jvmPrimitiveType.getDesc();
    }
}
