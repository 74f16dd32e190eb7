package gesture2;

import app.store.Snapshot;

/**
 * A snapshot of the values held by an {@link InputEventBuilder}
 */
public abstract class GestureSnapshot extends Snapshot {

    public final Object primary;

    public final Object secondary;

    /**
     * Copies the builder's current references, so later resets of the builder leave this snapshot
     * unchanged.
     */
    public GestureSnapshot(InputEventBuilder builder) {
        super(builder);

        this.primary = builder.primary;
        this.secondary = builder.secondary;
    }
}
