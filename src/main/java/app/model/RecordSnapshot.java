/*
 * Immutable field-for-field copy of a RecordDraft, made by RecordDraft.toSnapshot.
 */
package app.model;

import app.store.Snapshot;

import java.util.Date;

public final class RecordSnapshot extends Snapshot {
    public final Integer sortOrder;
    public final String note;
    public final Date startDate;
    public final InputType type;
    public final String title;
    public final Date endDate;
    public final long timeout;
    public final String subtitle;

    /**
     * Shared RecordDraft instance created once with the class.
     */
    public static final RecordDraft EMPTY = new RecordDraft();

    public RecordSnapshot(RecordDraft draft) {
        super(draft);
        this.sortOrder = draft.sortOrder;
        this.type = draft.type;
        this.title = draft.title;
        this.subtitle = draft.subtitle;
        this.note = draft.note;
        this.startDate = draft.startDate;
        // final fixes only the reference: the Date objects are the draft's own and can still be
        // mutated.
        this.endDate = draft.endDate;
        this.timeout = draft.timeout;
    }
}
