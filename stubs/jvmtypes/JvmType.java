// Stand-in for kotlin-reflect's JvmType (called members only).
package jvmtypes;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class JvmType {
    // kotlin-reflect's JvmType.Primitive.
    public static final class Primitive extends JvmType {
        public final JvmPrimitiveType jvmPrimitiveType;

        public Primitive(JvmPrimitiveType type) {
            this.jvmPrimitiveType = type;
        }

        @Override
        public String toString() {
            // Throws on a null type; kotlin-reflect writes V there, for void.
            return jvmPrimitiveType.getDesc();
        }
    }

    // kotlin-reflect's JvmType.Object.
    public static final class Object extends JvmType {
        public final String internalName;

        public Object(String internalName) {
            this.internalName = internalName;
        }

        @Override
        public String toString() {
            return "L" + internalName + ";";
        }
    }
}
