// Stand-in for kotlin-reflect's CompositeAnnotations (called members only).
package m1;

import java.util.Arrays;
import java.util.Iterator;
import java.util.stream.StreamSupport;

public final class i_2 implements h_2 {
    private final h_2[] delegates;

    public i_2(h_2[] delegates) {
        this.delegates = delegates;
    }

    @Override
    public Iterator<b> iterator() {
        return Arrays.stream(delegates).flatMap(d -> StreamSupport.stream(d.spliterator(), false)).iterator();
    }
}
