/*
 * Mutable record of sort order, input type, title, subtitle, note, start and end dates and a
 * timeout, converted to and from RecordSnapshot field by field.
 */
package app.model;

import app.store.Draft;
import app.store.Snapshot;

import java.util.Date;
import java.util.Objects;

public final class RecordDraft extends Draft {
    public Integer sortOrder;
    public String note;
    public Date startDate;
    public InputType type;
    public String title;
    public Date endDate;
    public long timeout;
    public String subtitle;

    @Override
    public final int hashCode() {
        return Objects.hash(this.sortOrder, this.type, this.title, this.subtitle, this.note, this.startDate, this.endDate, this.timeout);
    }

    @Override
    public final Snapshot toSnapshot() {
        return new RecordSnapshot(this);
    }

    @Override
    public final void copyFrom(Snapshot snapshot) {
        // Only a RecordSnapshot is accepted; the Date objects are shared with the snapshot, so
        // mutating one through either side shows in both.
        RecordSnapshot recordSnapshot = (RecordSnapshot) snapshot;
        this.sortOrder = recordSnapshot.sortOrder;
        this.type = recordSnapshot.type;
        this.title = recordSnapshot.title;
        this.subtitle = recordSnapshot.subtitle;
        this.note = recordSnapshot.note;
        this.startDate = recordSnapshot.startDate;
        this.endDate = recordSnapshot.endDate;
        this.timeout = recordSnapshot.timeout;
    }


    @Override
    public final void clear() {
        this.sortOrder = null;
        // type resets to InputType.text rather than null, so a cleared draft always has a type;
        // the other fields go to null or 0.
        this.type = InputType.text;
        this.title = null;
        this.subtitle = null;
        this.note = null;
        this.startDate = null;
        this.endDate = null;
        this.timeout = 0;
    }
}
