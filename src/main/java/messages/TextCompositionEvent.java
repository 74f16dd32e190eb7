package messages;

/**
 * A key's text to show or input; append says the input list is active, so the text adds to it.
 */
public final class TextCompositionEvent {
    public final String text;
    /**
     * True only while the input list is active.
     */
    public final boolean append;

    public TextCompositionEvent(String text, boolean append) {
        this.text = text;
        this.append = append;
    }
}
