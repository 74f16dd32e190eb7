package app.word;

import app.model.WordSnapshot;

import words.Stem;

/**
 * A word with an annotation (a Pinyin word and its spelling) and an alternate form (its variant
 * character), either of which may be null.
 */
public final class AnnotatedWord extends WordSnapshot {
    public static final AnnotatedWordDraft EMPTY = new AnnotatedWordDraft();

    public final Stem gloss;
    public final String alternateForm;

    public AnnotatedWord(AnnotatedWordDraft draft) {
        super(draft);
        this.gloss = draft.gloss;
        this.alternateForm = draft.alternateForm;
    }

    @Override
    public String toString() {
        return this.form;
    }
}
