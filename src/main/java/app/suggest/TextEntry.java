package app.suggest;

/**
 * A text shown as a label.
 */
public final class TextEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
