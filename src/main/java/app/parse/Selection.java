package app.parse;

/**
 * The focused element of a sentence and the token being input in its place.
 */
public final class Selection {
    public Token element;
    /**
     * Null when nothing is being input. Sentence.update moves it into the list and clears it.
     */
    public Token token;
}
