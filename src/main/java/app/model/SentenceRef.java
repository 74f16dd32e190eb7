package app.model;

import app.parse.Sentence;
import app.parse.Token;

/**
 * A token holding a nested sentence, shown as sub-cells in the input list.
 */
public abstract class SentenceRef extends Token {
    /**
     * The token always refers to the same sentence object.
     */
    public final Sentence sentence;

    public SentenceRef(Sentence sentence) {
        this.sentence = sentence;
    }
}
