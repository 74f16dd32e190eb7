package keys;

import app.parse.InputTarget;
import app.suggest.Item;

import key.KeyConfig;

/**
 * A key showing a list item. defaultConfigurer is the shared template the item keys are built
 * from.
 */
public final class ItemKey extends InputTarget {
    public static final ItemKeyBuilder defaultConfigurer = new ItemKeyBuilder();

    public final Item item;

    public ItemKey(KeyConfig draft) {
        super(draft, draft.text);
        // A plain KeyConfig draft gives a key whose item is null.
        this.item = draft instanceof ItemKeyBuilder b ? b.item : null;
    }
}
