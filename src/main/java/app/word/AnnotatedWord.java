package app.word;

import app.model.WordSnapshot;

import words.Stem;
import words.Word;

/**
 * A word with an annotation (a Pinyin word and its spelling), an alternate form (its variant
 * character) and the radical it is filed under, any of which may be null.
 */
public final class AnnotatedWord extends WordSnapshot {
    /**
     * Shared empty draft. The constructor copies the three fields out of the draft, so the draft
     * can be cleared and filled again afterwards.
     */
    public static final AnnotatedWordDraft EMPTY = new AnnotatedWordDraft();

    public final Stem gloss;
    public final String alternateForm;
    public final Word word;

    /**
     * The three fields are taken once, here; later changes to the draft do not reach this word.
     */
    public AnnotatedWord(AnnotatedWordDraft draft) {
        super(draft);
        this.gloss = draft.gloss;
        this.alternateForm = draft.alternateForm;
        this.word = draft.word;
    }

    @Override
    public String toString() {
        return this.form;
    }
}
