// Stand-in for kotlin-reflect's BuiltinSpecialProperties (called members only).
package builtins;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class BuiltinSpecialProperties {
    // Builtin property fqName to the name of its JVM getter.
    public static final Map<FqName, Name> PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP = new LinkedHashMap<>();
    public static final Iterable<FqName> SPECIAL_FQ_NAMES = PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP.keySet();
    public static final Collection<Name> SPECIAL_SHORT_NAMES;

    static {
        String[] pairs = {"kotlin.Enum.name", "name", "kotlin.Enum.ordinal", "ordinal",
                "kotlin.collections.Collection.size", "size", "kotlin.collections.Map.size", "size",
                "kotlin.CharSequence.length", "length", "kotlin.collections.Map.keys", "keySet",
                "kotlin.collections.Map.values", "values", "kotlin.collections.Map.entries", "entrySet"};
        Set<Name> shortNames = new HashSet<>();
        for (int n = 0; n < pairs.length; n += 2) {
            PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP.put(new FqName(pairs[n]), Name.identifier(pairs[n + 1]));
            shortNames.add(Name.identifier(pairs[n].substring(pairs[n].lastIndexOf('.') + 1)));
        }
        SPECIAL_SHORT_NAMES = shortNames;
    }

    private BuiltinSpecialProperties() {
    }
}
