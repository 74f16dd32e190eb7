// Stand-in for kotlin-reflect's BuiltinMethodsWithDifferentJvmName (called members only).
package u1;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class F_2 {
    // JVM signature (owner.name(parameters)) to the name the method has on the JVM.
    public static final Map<String, Name> i = new HashMap<>();
    public static final Collection<Name> j;

    static {
        i.put("java/lang/Number.toInt()", Name.identifier("intValue"));
        i.put("java/lang/CharSequence.get(I)", Name.identifier("charAt"));
        i.put("java/util/List.removeAt(I)", Name.identifier("remove"));
        Set<Name> names = new HashSet<>();
        for (String signature : i.keySet()) {
            names.add(Name.identifier(signature.substring(signature.indexOf('.') + 1, signature.indexOf('('))));
        }
        j = names;
    }

    private F_2() {
    }
}
