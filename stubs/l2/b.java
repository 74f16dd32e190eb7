// Stand-in for Kotlin's DropSequence (called members only).
package l2;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class b implements Sequence<Object>, c_2 {
    private final Sequence<Object> sequence;
    private final int count;

    public b(Sequence<Object> sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.drop(sequence, count).iterator();
    }

    @Override
    public Sequence<Object> a() {
        return new b(sequence, count + 1);
    }
}
