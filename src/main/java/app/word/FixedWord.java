package app.word;

import app.model.WordBase;
import app.model.WordSnapshot;
import app.store.Snapshot;

/**
 * A word taken as it is, such as an emoji.
 */
public final class FixedWord extends WordSnapshot {
    /**
     * Shared draft with no fields of its own; its snapshot holds only the base word fields.
     */
    public static final WordBase EMPTY = new WordBase() {
        @Override
        public Snapshot toSnapshot() {
            return new FixedWord(this);
        }
    };

    public FixedWord(WordBase draft) {
        super(draft);
    }

    @Override
    public String toString() {
        return this.form;
    }
}
