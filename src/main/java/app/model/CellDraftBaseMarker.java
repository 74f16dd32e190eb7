package app.model;

import app.parse.ParseOptions;
import app.parse.Token;

/**
 * The gap before, between or after phrases, where the cursor stands; it has no text of its own.
 */
public final class CellDraftBaseMarker extends Token {
    @Override
    public Token copy() {
        // Returns a new marker, never this. Sentence compares tokens by identity, so the copy is a
        // separate gap.
        return new CellDraftBaseMarker();
    }

    @Override
    public StringBuilder buildText(ParseOptions opts) {
        return new StringBuilder();
    }

    @Override
    public boolean isEmpty() {
        // Always true, so Sentence.isEmpty skips gaps.
        return true;
    }
}
