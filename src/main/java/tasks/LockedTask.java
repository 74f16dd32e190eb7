package tasks;

import app.store.Draft;
import app.store.Snapshot;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Kind 3: a changed copy of a snapshot. The draft is reset, takes the source's values, the updater
 * changes it, and it makes the new snapshot. The draft is shared: run it under the draft's lock
 * (sync.Locks).
 */
public final class LockedTask implements Supplier {
    public final Draft draft;
    public final Snapshot source;
    public final Consumer updater;
    public final int kind;

    public LockedTask(Draft draft, Snapshot source, Consumer updater, int kind) {
        this.draft = draft;
        this.source = source;
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Reset comes first, so nothing from an earlier use of the shared draft reaches this
        // snapshot.
        this.draft.reset();
        this.draft.copyFrom(this.source);
        this.updater.accept(this.draft);
        // The snapshot is made after the updater, so it holds the updater's changes.
        return this.draft.toSnapshot();
    }
}
