// Stand-in for Kotlin's sequence-iterator lambda (called members only).
package l2;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class o_2 {
    @SuppressWarnings("unchecked")
    public static final Function1<Object, Iterator<?>> k = s -> ((Sequence<Object>) s).iterator();

    private o_2() {
    }
}
