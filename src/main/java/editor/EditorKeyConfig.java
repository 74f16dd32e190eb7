package editor;

import app.store.Snapshot;

import key.KeyConfig;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Draft of a ctrl key (EditorInputState): its action, data and label.
 */
public final class EditorKeyConfig extends KeyConfig {
    /** Adds nothing to what the key factory has set. */
    public static final Consumer defaultConfigurer = draft -> {
    };

    public EditorAction type;
    public KeyData data;
    public String label;

    @Override
    public void clear() {
        super.clear();
        this.type = null;
        this.data = null;
        this.label = null;
    }

    @Override
    public int hashCode() {
        // Action, data and label count in the hash along with the base fields.
        return Objects.hash(super.hashCode(), this.type, this.data, this.label);
    }

    @Override
    public Snapshot toSnapshot() {
        // The action comes from type, so a draft whose type was never set gives a key with a null
        // action.
        return new EditorInputState(this, this.type);
    }
}
