// Stand-in for kotlin-reflect's BuiltinMethodsWithDifferentJvmName (called members only).
package u1;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class F_2 {
    // JVM signature (owner.name(parameters)) to the name the method has on the JVM.
    public static final Map<String, K1.f> i = new HashMap<>();
    public static final Collection<K1.f> j;

    static {
        i.put("java/lang/Number.toInt()", K1.f.e("intValue"));
        i.put("java/lang/CharSequence.get(I)", K1.f.e("charAt"));
        i.put("java/util/List.removeAt(I)", K1.f.e("remove"));
        Set<K1.f> names = new HashSet<>();
        for (String signature : i.keySet()) {
            names.add(K1.f.e(signature.substring(signature.indexOf('.') + 1, signature.indexOf('('))));
        }
        j = names;
    }

    private F_2() {
    }
}
