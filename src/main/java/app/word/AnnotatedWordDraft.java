/*
 * Mutable fields are filled in before toSnapshot copies them into an immutable AnnotatedWord;
 * clear empties them and the base fields so the draft can be filled again.
 */
package app.word;

import app.model.WordBase;
import app.store.Snapshot;

import words.Stem;
import words.Word;

import java.util.Objects;

/**
 * Draft of an AnnotatedWord.
 */
public final class AnnotatedWordDraft extends WordBase {
    public Stem gloss;
    public String alternateForm;
    public Word word;

    @Override
    public void clear() {
        super.clear();
        this.gloss = null;
        this.alternateForm = null;
        this.word = null;
    }

    @Override
    public int hashCode() {
        // The base draft's hash is folded in, so a change to any base or added field changes what
        // is hashed.
        return Objects.hash(super.hashCode(), this.gloss, this.alternateForm, this.word);
    }

    @Override
    public Snapshot toSnapshot() {
        return new AnnotatedWord(this);
    }
}
