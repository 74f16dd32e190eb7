/*
 * Holds a char key built from a WordFormDraft: the constructor copies every draft field into a
 * final field and hands the draft and its spelling to the InputTarget constructor.
 */
package app.input;

import app.parse.InputTarget;

import keys.CharKeyType;

import java.util.List;

/**
 * A char key (letter, digit, symbol or emoji) with its spelling; DRAFT is the shared template.
 */
public final class EditorTarget extends InputTarget {
    public static final WordFormDraft DRAFT = new WordFormDraft();

    public final CharKeyType type;
    public final String spelling;
    public final String displaySpelling;
    public final String detail;
    public final Object attributes;
    public final Object source;
    public final int weight;
    /**
     * The draft's list is referenced, not copied, so later changes to that list show through this
     * key.
     */
    public final List alternatives;

    public EditorTarget(WordFormDraft draft) {
        super(draft, draft.spelling);
        this.type = draft.type;
        this.spelling = draft.spelling;
        this.displaySpelling = draft.displaySpelling;
        this.detail = draft.detail;
        this.attributes = draft.attributes;
        this.source = draft.source;
        this.weight = draft.weight;
        this.alternatives = draft.alternatives;
    }
}
