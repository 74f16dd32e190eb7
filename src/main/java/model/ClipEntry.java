package model;

import app.model.InputType;
import app.store.Snapshot;

/**
 * A clip taken from the system clipboard: its type, text, the html it was copied as (source) and
 * the signature that tells it from other clips.
 */
public final class ClipEntry extends Snapshot {
    public static final ClipEntryBuilder BUILDER = new ClipEntryBuilder();

    public final InputType type;
    public final String text;
    public final String source;
    public final String signature;

    public ClipEntry(ClipEntryBuilder builder) {
        super(builder);
        this.type = builder.type;
        this.text = builder.text;
        // The builder's html field is stored here as source.
        this.source = builder.html;
        // Taken as the builder holds it; ClipCallback sets it from a digest of the text.
        this.signature = builder.signature;
    }
}
