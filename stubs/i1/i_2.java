// Stand-in for kotlin-reflect's KotlinBuiltIns (called members only).
package i1;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class i_2 {
    private i_2() {
    }

    // Declarations under the kotlin package are the builtins.
    public static boolean isBuiltIn(Object descriptor) {
        return R1.f.getFqNameUnsafe(descriptor).toString().startsWith("kotlin.");
    }

    // The primitive type a builtin class stands for, or null.
    public static Object getPrimitiveType(app.util.e_2 classDescriptor) {
        String fqName = R1.f.getFqNameUnsafe(classDescriptor).toString();
        for (PrimitiveType type : PrimitiveType.values()) {
            if (fqName.equals(type.getTypeFqName().asString())) return type;
        }
        return null;
    }
}
