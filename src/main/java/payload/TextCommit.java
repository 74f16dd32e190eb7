package payload;

/** Text to commit to the editor; oneTime marks text used once (a captcha), kept nowhere. */
public final class TextCommit {
    public final String text;
    /**
     * True for text that is kept nowhere once it is committed.
     */
    public final boolean oneTime;

    public TextCommit(String text, boolean oneTime) {
        this.text = text;
        this.oneTime = oneTime;
    }
}
