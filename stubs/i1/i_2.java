// Stand-in for kotlin-reflect's KotlinBuiltIns (called members only).
package i1;

public final class i_2 {
    private i_2() {
    }

    // Declarations under the kotlin package are the builtins.
    public static boolean z(Object descriptor) {
        return R1.f.h(descriptor).toString().startsWith("kotlin.");
    }

    // The primitive type a builtin class stands for, or null.
    public static Object t(app.util.e_2 classDescriptor) {
        String fqName = R1.f.h(classDescriptor).toString();
        for (S1.c_2 type : S1.c_2.values()) {
            if (fqName.equals("kotlin." + type.kotlinName)) return type;
        }
        return null;
    }
}
