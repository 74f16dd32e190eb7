package words;

/**
 * A lookup result; value is null when nothing matched.
 */
public final class WordMatch {
    public Object value;
}
