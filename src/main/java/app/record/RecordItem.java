package app.record;

import app.model.RecordSnapshot;

/** A favorite record as an item of the favorites list. */
public final class RecordItem {
    public final RecordSnapshot record;

    public RecordItem(RecordSnapshot record) {
        this.record = record;
    }
}
