package keys;

import app.model.WordSnapshot;
import app.parse.InputTarget;

/**
 * A candidate word key; its text is the word's form.
 */
public final class WordKey extends InputTarget {
    public final WordSnapshot word;

    public WordKey(WordKeyBuilder draft) {
        // A draft with no word gives a null text rather than throwing.
        super(draft, draft.word == null ? null : draft.word.form);
        this.word = draft.word;
    }
}
