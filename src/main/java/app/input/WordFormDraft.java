/*
 * Holds a char key's fields while a shared template is configured, then makes them into an
 * EditorTarget. The clear method resets every field it declares, and hashCode covers all of them.
 */
package app.input;

import app.store.Snapshot;

import keys.CharKeyType;

import key.KeyConfig;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Draft of a char key (EditorTarget). The key's text is its spelling.
 */
public final class WordFormDraft extends KeyConfig {
    /** Adds nothing to what the key factory has set. */
    public static final Consumer defaultConfigurer = draft -> {
    };

    public CharKeyType type;
    public String spelling;
    public String displaySpelling;
    public String detail;
    public Object attributes;
    public Object source;
    public int weight;
    public List alternatives;
    public int styleLevel;

    public void setAttributes(Object attributes) {
        this.attributes = attributes;
    }

    /**
     * Draft.build calls this before each configurer. A new field must be reset here too, or the
     * previous key's value carries into the next build.
     */
    @Override
    public void clear() {
        super.clear();
        this.type = null;
        this.spelling = null;
        this.displaySpelling = null;
        this.detail = null;
        this.attributes = null;
        this.source = null;
        this.weight = 0;
        this.alternatives = null;
        this.styleLevel = 0;
    }

    /**
     * Snapshot keeps this hash as its identity. If a field were left out, keys that differ only in
     * that field would compare equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.type, this.spelling, this.displaySpelling, this.detail, this.attributes,
                this.source, this.weight, this.alternatives, this.styleLevel);
    }

    @Override
    public Snapshot toSnapshot() {
        return new EditorTarget(this);
    }
}
