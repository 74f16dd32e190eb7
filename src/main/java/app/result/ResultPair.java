package app.result;

/**
 * A text and its note (null when there is none).
 */
public final class ResultPair {
    public final String text;
    public final String note;

    /**
     * note is null when there is none.
     */
    public ResultPair(String text, String note) {
        this.text = text;
        this.note = note;
    }
}
