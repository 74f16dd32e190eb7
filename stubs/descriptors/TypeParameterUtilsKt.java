// Stand-in for kotlin-reflect's lambdas of computeConstructorTypeParameters (called members only).
package descriptors;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TypeParameterUtilsKt {
    // Keeps every declaration that is not a constructor (a function named <init>).
    public static final Function1<Object, Boolean> NOT_CONSTRUCTOR =
            d -> !(d instanceof FunctionDescriptor && "<init>".equals(((FunctionDescriptor) d).getName().asString()));

    // A callable's type parameters as a sequence.
    public static final Function1<Object, Sequence<Object>> TYPE_PARAMETERS =
            d -> SequencesKt.asSequence(((CallableDescriptor) d).getTypeParameters().iterator());

    private TypeParameterUtilsKt() {
    }
}
