// Stand-in for Kotlin's FlatteningSequence (called members only).
package l2;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 implements Sequence<Object> {
    private final Sequence<Object> sequence;
    private final Function1<Object, ?> transformer;
    private final Function1<Object, ? extends Iterator<?>> iterator;

    public h_2(Sequence<Object> sequence, Function1<Object, ?> transformer,
            Function1<Object, ? extends Iterator<?>> iterator) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return SequencesKt.flatMap(sequence,
                d -> SequencesKt.asSequence((Iterator<Object>) iterator.invoke(transformer.invoke(d)))).iterator();
    }
}
