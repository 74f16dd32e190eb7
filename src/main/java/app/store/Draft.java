package app.store;

import java.util.function.Consumer;

/**
 * Mutable side of a Snapshot. A draft is used as a shared template: build clears it, lets a
 * configurer fill it and returns the snapshot it makes. Subclasses override clear, hashCode,
 * toSnapshot and, where they support it, copyFrom.
 */
public abstract class Draft {

    public void clear() {
    }

    /** The name the gesture builders use for clear. */
    public void reset() {
        clear();
    }

    public Snapshot toSnapshot() {
        // Defaults to build. A subclass that overrides neither method throws
        // UnsupportedOperationException here.
        return build();
    }

    /** The name the gesture builders use for toSnapshot. */
    public Snapshot build() {
        throw new UnsupportedOperationException();
    }

    public void copyFrom(Snapshot snapshot) {
        throw new UnsupportedOperationException();
    }

    /**
     * Holds the template's lock while it is cleared, configured and turned into a snapshot, so
     * threads sharing one template never see each other's values. The lock is re-entrant: a
     * configurer may build from the same template again.
     */
    public static <D extends Draft> Snapshot build(D template, Consumer<? super D> configurer) {
        // Clearing first keeps values from the previous build out of this one.
        synchronized (template) {
            template.clear();
            configurer.accept(template);
            // The snapshot is made inside the lock, so its hash is taken before another thread can
            // clear the template.
            return template.toSnapshot();
        }
    }
}
