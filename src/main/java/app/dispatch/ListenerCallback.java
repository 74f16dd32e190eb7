/*
 * Binds one index to a Consumer: accept hands the stored index to a listener, which must be an
 * IntConsumer or the cast throws.
 */
package app.dispatch;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

/** Calls one listener with the index. */
public final class ListenerCallback implements Consumer {
    public final int index;

    public ListenerCallback(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object listener) {
        ((IntConsumer) listener).accept(index);
    }
}
