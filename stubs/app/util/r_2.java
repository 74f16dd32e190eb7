// Stand-in for kotlin-reflect's lambdas of computeConstructorTypeParameters (called members only).
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class r_2 {
    // Keeps every declaration that is not a constructor (a function named <init>).
    public static final Function1<Object, Boolean> NOT_CONSTRUCTOR =
            d -> !(d instanceof t_2 && "<init>".equals(((t_2) d).getName().asString()));

    // A callable's type parameters as a sequence.
    public static final Function1<Object, Sequence<Object>> TYPE_PARAMETERS =
            d -> SequencesKt.asSequence(((b) d).getTypeParameters().iterator());

    private r_2() {
    }
}
