package keys;

import app.parse.InputTarget;

import key.KeyConfig;

/**
 * A key showing a list item.
 */
public final class ItemKey extends InputTarget {
    public ItemKey(KeyConfig draft) {
        super(draft, draft.text);
    }
}
