// Stand-in for kotlin-reflect's KotlinBuiltIns (called members only).
package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class KotlinBuiltIns {
    private KotlinBuiltIns() {
    }

    // Declarations under the kotlin package are the builtins.
    public static boolean isBuiltIn(Object descriptor) {
        return descriptors.DescriptorUtilsKt.getFqNameUnsafe(descriptor).asString().startsWith("kotlin.");
    }

    // The primitive type a builtin class stands for, or null.
    public static Object getPrimitiveType(descriptors.ClassDescriptor classDescriptor) {
        String fqName = descriptors.DescriptorUtilsKt.getFqNameUnsafe(classDescriptor).asString();
        for (PrimitiveType type : PrimitiveType.values()) {
            if (fqName.equals(type.getTypeFqName().asString())) return type;
        }
        return null;
    }
}
