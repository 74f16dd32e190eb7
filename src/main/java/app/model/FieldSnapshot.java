/*
 * Immutable copy of a FieldDraft's four fields, taken by FieldDraft.toSnapshot; EMPTY is a shared
 * FieldDraft instance created once with the class.
 */
package app.model;

import app.store.Snapshot;

public final class FieldSnapshot extends Snapshot {
    public final InputType type;
    public final String label;
    public final String hint;
    public final String pattern;
    public static final FieldDraft EMPTY = new FieldDraft();

    public FieldSnapshot(FieldDraft draft) {
        super(draft);
        this.type = draft.type;
        this.label = draft.label;
        this.hint = draft.hint;
        this.pattern = draft.pattern;
    }
}
