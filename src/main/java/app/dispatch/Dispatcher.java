package app.dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands an index to its listeners. */
public final class Dispatcher {
    /**
     * Copy-on-write, so iteration works on a snapshot while listeners are added or removed.
     */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
