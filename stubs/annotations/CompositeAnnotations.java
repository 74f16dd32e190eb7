// Stand-in for kotlin-reflect's CompositeAnnotations (called members only).
package annotations;

import java.util.Arrays;
import java.util.Iterator;
import java.util.stream.StreamSupport;

public final class CompositeAnnotations implements Annotations {
    private final Annotations[] delegates;

    public CompositeAnnotations(Annotations[] delegates) {
        this.delegates = delegates;
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return Arrays.stream(delegates).flatMap((Annotations d) -> StreamSupport.stream(d.spliterator(), false)).iterator();
    }
}
