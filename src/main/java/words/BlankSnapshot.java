package words;

import app.model.WordBase;
import app.model.WordSnapshot;

/**
 * A place holder in a word list; it stands for no word.
 */
public final class BlankSnapshot extends WordSnapshot {
    public BlankSnapshot(WordBase draft) {
        super(draft);
    }

    @Override
    public String toString() {
        // Prints as nothing, so the place holder shows no text.
        return "";
    }
}
