// Stand-in for kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature (called members only).
package builtins;

import descriptors.FunctionDescriptor;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class BuiltinMethodsWithSpecialGenericSignature {
    // Builtin methods whose value parameters are erased to Object in Java.
    static final Set<String> SIGNATURES = Set.of("java/util/Collection.contains(Ljava/lang/Object;)",
            "java/util/Collection.remove(Ljava/lang/Object;)", "java/util/Map.get(Ljava/lang/Object;)");

    private BuiltinMethodsWithSpecialGenericSignature() {
    }

    /**
     * Knows only contains, remove and get, whereas kotlin-reflect also lists names such as
     * containsKey and indexOf.
     */
    public static boolean getSameAsBuiltinMethodWithErasedValueParameters(Name name) {
        for (String signature : SIGNATURES) {
            if (signature.substring(signature.indexOf('.') + 1, signature.indexOf('(')).equals(name.asString())) return true;
        }
        return false;
    }

    public static FunctionDescriptor getOverriddenBuiltinFunctionWithErasedValueParametersInJava(FunctionDescriptor function) {
        return getSameAsBuiltinMethodWithErasedValueParameters(function.getName()) ? (FunctionDescriptor) descriptors.DescriptorUtilsKt.firstOverridden(function, SpecialBuiltinPredicates.HAS_ERASED_VALUE_PARAMETERS) : null;
    }
}
