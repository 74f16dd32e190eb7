package keys;

import app.parse.InputTarget;

import key.KeyConfig;

/**
 * A punctuation or symbol mark key.
 */
public class MarkKey extends InputTarget {
    public MarkKey(KeyConfig draft) {
        // Only the base draft fields are used; the key's text is the draft's text.
        super(draft, draft.text);
    }
}
