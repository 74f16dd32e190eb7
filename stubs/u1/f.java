// Stand-in for kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature (called members only).
package u1;

import app.util.t_2;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class f {
    // Builtin methods whose value parameters are erased to Object in Java.
    static final Set<String> SIGNATURES = Set.of("java/util/Collection.contains(Ljava/lang/Object;)",
            "java/util/Collection.remove(Ljava/lang/Object;)", "java/util/Map.get(Ljava/lang/Object;)");

    private f() {
    }

    public static boolean getSameAsBuiltinMethodWithErasedValueParameters(Name name) {
        for (String signature : SIGNATURES) {
            if (signature.substring(signature.indexOf('.') + 1, signature.indexOf('(')).equals(name.asString())) return true;
        }
        return false;
    }

    public static t_2 getOverriddenBuiltinFunctionWithErasedValueParametersInJava(t_2 function) {
        return getSameAsBuiltinMethodWithErasedValueParameters(function.getName()) ? (t_2) R1.f.firstOverridden(function, e_2.HAS_ERASED_VALUE_PARAMETERS) : null;
    }
}
