/*
 * Mutable form-field description (input type, label, hint, pattern) that converts to a
 * FieldSnapshot and can be reloaded from one; clear nulls all four fields.
 */
package app.model;

import app.store.Draft;
import app.store.Snapshot;

import java.util.Objects;

public final class FieldDraft extends Draft {
    public InputType type;
    public String label;
    public String hint;
    public String pattern;

    @Override
    public final int hashCode() {
        // The hash covers the same four fields that copyFrom restores.
        return Objects.hash(this.type, this.label, this.hint, this.pattern);
    }

    @Override
    public final Snapshot toSnapshot() {
        return new FieldSnapshot(this);
    }

    @Override
    public final void copyFrom(Snapshot snapshot) {
        // Any snapshot other than a FieldSnapshot makes this cast throw ClassCastException.
        FieldSnapshot fieldSnapshot = (FieldSnapshot) snapshot;
        this.type = fieldSnapshot.type;
        this.label = fieldSnapshot.label;
        this.hint = fieldSnapshot.hint;
        this.pattern = fieldSnapshot.pattern;
    }

    @Override
    public final void clear() {
        this.type = null;
        this.label = null;
        this.hint = null;
        this.pattern = null;
    }
}
