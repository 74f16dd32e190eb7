package app.glyph;

import app.model.WordBase;
import app.model.WordSnapshot;

/**
 * A glyph known to be drawable.
 */
public final class KnownGlyph extends WordSnapshot {
    public KnownGlyph(WordBase draft) {
        super(draft);
    }

    /**
     * Returns the inherited form alone, so string joins show the glyph itself.
     */
    @Override
    public String toString() {
        return this.form;
    }
}
