// Stand-in for kotlin-reflect's JvmType.Primitive (called members only).
package D1;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class p_2 extends q_2 {
    public final JvmPrimitiveType i;

    public p_2(JvmPrimitiveType type) {
        this.i = type;
    }

    @Override
    public String toString() {
        return i.getDesc();
    }
}
