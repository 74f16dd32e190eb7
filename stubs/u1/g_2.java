// Stand-in for kotlin-reflect's BuiltinSpecialProperties (called members only).
package u1;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class g_2 {
    // Builtin property fqName to the name of its JVM getter.
    public static final Map<FqName, Name> a = new LinkedHashMap<>();
    public static final Iterable<FqName> c = a.keySet();
    public static final Collection<Name> d;

    static {
        String[] pairs = {"kotlin.Enum.name", "name", "kotlin.Enum.ordinal", "ordinal",
                "kotlin.collections.Collection.size", "size", "kotlin.collections.Map.size", "size",
                "kotlin.CharSequence.length", "length", "kotlin.collections.Map.keys", "keySet",
                "kotlin.collections.Map.values", "values", "kotlin.collections.Map.entries", "entrySet"};
        Set<Name> shortNames = new HashSet<>();
        for (int n = 0; n < pairs.length; n += 2) {
            a.put(new FqName(pairs[n]), Name.identifier(pairs[n + 1]));
            shortNames.add(Name.identifier(pairs[n].substring(pairs[n].lastIndexOf('.') + 1)));
        }
        d = shortNames;
    }

    private g_2() {
    }
}
