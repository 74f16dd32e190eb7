// Stand-in for Kotlin's TakeWhileSequence over callable declarations (called members only).
package l2;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public j_2(Sequence<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.takeWhile(sequence, d -> d instanceof app.util.b).iterator();
    }
}
