/*
 * Mutable fields of a ClipEntry: filled from a ClipEntry snapshot, turned into a new ClipEntry,
 * and cleared back to null.
 */
package model;

import app.model.InputType;
import app.store.Draft;
import app.store.Snapshot;

import java.util.Objects;

/** Mutable side of ClipEntry. */
public final class ClipEntryBuilder extends Draft {
    public InputType type;
    public String text;
    public String html;
    public String signature;

    @Override
    public void clear() {
        this.type = null;
        this.text = null;
        this.html = null;
        this.signature = null;
    }

    @Override
    public int hashCode() {
        // Null fields are allowed; equal field values give equal hashes.
        return Objects.hash(this.type, this.text, this.html, this.signature);
    }

    @Override
    public Snapshot toSnapshot() {
        return new ClipEntry(this);
    }

    @Override
    public void copyFrom(Snapshot snapshot) {
        // Any snapshot that is not a ClipEntry throws ClassCastException here.
        ClipEntry clip = (ClipEntry) snapshot;
        this.type = clip.type;
        this.text = clip.text;
        // The html field takes the snapshot's source field.
        this.html = clip.source;
        this.signature = clip.signature;
    }
}
