// Stand-in for kotlin-reflect's JVM type mapping (called members only).
package c1;

import java.util.Map;

public final class y_2 {
    private y_2() {
    }

    // "owner.name(parameter descriptors)" for a function of a class, else null.
    public static String n(o1.M_2 function) {
        if (!(function.m_3() instanceof app.util.e_2)) return null;
        StringBuilder sb = new StringBuilder(internalName(R1.f.h(function.m_3()).toString()))
                .append('.').append(function.getName().b()).append('(');
        for (Object parameter : function.E0()) {
            sb.append(c0(((o1.V_2) parameter).f(), D1.y_2.k, k2.c_2.b));
        }
        return sb.append(')').toString();
    }

    // A non-null primitive maps to its JVM primitive, anything else to an object type.
    public static Object c0(b2.w_2 type, D1.y_2 factory, k2.c_2 mode) {
        String fqName = R1.f.h(type.Z().k()).toString();
        if (!type.i0()) {
            for (S1.c_2 primitive : S1.c_2.values()) {
                if (fqName.equals("kotlin." + primitive.kotlinName)) return new D1.p_2(primitive);
            }
        }
        return new D1.o_2(internalName(fqName));
    }

    private static String internalName(String kotlinFqName) {
        String readOnly = kotlinFqName.replace(".Mutable", ".");
        for (Map.Entry<K1.d, K1.b> entry : k1.d_2.h.entrySet()) {
            if (entry.getValue().b().b().equals(readOnly)) return entry.getKey().toString().replace('.', '/');
        }
        return kotlinFqName.replace('.', '/');
    }
}
