package app.suggest;

/**
 * An entry that is a plain text.
 */
public class TextEntry {
    /**
     * Left null until set.
     */
    public String text;
}
