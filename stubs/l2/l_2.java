// Stand-in for Kotlin's SequencesKt (called members only).
package l2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class l_2 {
    private l_2() {
    }

    public static Sequence<Object> d0(Object seed, Function1<Object, Object> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence<Object> b0(Sequence<Object> sequence, Function1<Object, Boolean> predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static List<Object> g0(Sequence<Object> sequence) {
        return SequencesKt.toList(sequence);
    }
}
