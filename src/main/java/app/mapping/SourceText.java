/*
 * An immutable pairing of a KnownGlyph with the text that goes with it.
 */
package app.mapping;

import app.glyph.KnownGlyph;

public final class SourceText {
    public final KnownGlyph source;
    public final String text;

    public SourceText(KnownGlyph source, String text) {
        this.source = source;
        this.text = text;
    }
}
