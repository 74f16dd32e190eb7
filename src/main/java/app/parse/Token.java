package app.parse;

/**
 * An element of a Sentence: a phrase of keys, a nested sentence or the gap between phrases.
 */
public abstract class Token {

    public abstract Token copy();

    public abstract StringBuilder buildText(ParseOptions opts);

    public abstract boolean isEmpty();

    public void reset() {
    }

    public static boolean isEmpty(Token token) {
        // Null counts as empty.
        return token == null || token.isEmpty();
    }

    /** A muted token shows nothing of its own: null or empty. */
    public static boolean isMuted(Token token) {
        // Muted is exactly the same test as empty.
        return isEmpty(token);
    }
}
