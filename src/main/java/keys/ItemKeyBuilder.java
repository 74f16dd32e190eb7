/*
 * Adds an item to the base key draft; toSnapshot hands this draft to ItemKey, which reads the item
 * back, and clear resets all fields for reuse.
 */
package keys;

import app.store.Snapshot;
import app.suggest.Item;

import key.KeyConfig;

import java.util.Objects;

/**
 * Draft of an ItemKey.
 */
public final class ItemKeyBuilder extends KeyConfig {
    public Item item;

    @Override
    public void clear() {
        super.clear();
        this.item = null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.item);
    }

    @Override
    public Snapshot toSnapshot() {
        return new ItemKey(this);
    }
}
