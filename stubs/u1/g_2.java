// Stand-in for kotlin-reflect's BuiltinSpecialProperties (called members only).
package u1;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class g_2 {
    // Builtin property fqName to the name of its JVM getter.
    public static final Map<K1.c_2, K1.f> a = new LinkedHashMap<>();
    public static final Iterable<K1.c_2> c = a.keySet();
    public static final Collection<K1.f> d;

    static {
        String[] pairs = {"kotlin.Enum.name", "name", "kotlin.Enum.ordinal", "ordinal",
                "kotlin.collections.Collection.size", "size", "kotlin.collections.Map.size", "size",
                "kotlin.CharSequence.length", "length", "kotlin.collections.Map.keys", "keySet",
                "kotlin.collections.Map.values", "values", "kotlin.collections.Map.entries", "entrySet"};
        Set<K1.f> shortNames = new HashSet<>();
        for (int n = 0; n < pairs.length; n += 2) {
            a.put(new K1.c_2(pairs[n]), K1.f.e(pairs[n + 1]));
            shortNames.add(K1.f.e(pairs[n].substring(pairs[n].lastIndexOf('.') + 1)));
        }
        d = shortNames;
    }

    private g_2() {
    }
}
