// Stand-in for kotlin-reflect's BuiltinMethodsWithDifferentJvmName (called members only).
package builtins;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class BuiltinMethodsWithDifferentJvmName {
    // JVM signature (owner.name(parameters)) to the name the method has on the JVM.
    public static final Map<String, Name> SIGNATURE_TO_JVM_REPRESENTATION_NAME = new HashMap<>();
    public static final Collection<Name> ORIGINAL_SHORT_NAMES;

    static {
        // Three pairs only; kotlin-reflect maps many more, such as toByte.
        SIGNATURE_TO_JVM_REPRESENTATION_NAME.put("java/lang/Number.toInt()", Name.identifier("intValue"));
        SIGNATURE_TO_JVM_REPRESENTATION_NAME.put("java/lang/CharSequence.get(I)", Name.identifier("charAt"));
        SIGNATURE_TO_JVM_REPRESENTATION_NAME.put("java/util/List.removeAt(I)", Name.identifier("remove"));
        Set<Name> names = new HashSet<>();
        for (String signature : SIGNATURE_TO_JVM_REPRESENTATION_NAME.keySet()) {
            names.add(Name.identifier(signature.substring(signature.indexOf('.') + 1, signature.indexOf('('))));
        }
        ORIGINAL_SHORT_NAMES = names;
    }

    private BuiltinMethodsWithDifferentJvmName() {
    }
}
