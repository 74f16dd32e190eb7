package keys;

import app.model.WordSnapshot;
import app.store.Snapshot;

import key.KeyConfig;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Draft of a WordKey.
 */
public final class WordKeyBuilder extends KeyConfig {
    /** Adds nothing to what the key factory has set. */
    public static final Consumer defaultConfigurer = draft -> {
    };

    /**
     * May stay null; the WordKey built from this draft then has a null text.
     */
    public WordSnapshot word;

    @Override
    public void clear() {
        super.clear();
        this.word = null;
    }

    @Override
    public int hashCode() {
        // The word counts in the hash along with the base fields.
        return Objects.hash(super.hashCode(), this.word);
    }

    @Override
    public Snapshot toSnapshot() {
        return new WordKey(this);
    }
}
