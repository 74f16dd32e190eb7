package keyboard;

/** Where a sentence was started: the kind of start (0: input) and the editor's input context. */
public final class SentenceOrigin {
    public final int kind;
    public final Object context;

    /**
     * Only kind 0, input, is named; other kinds are stored as given.
     */
    public SentenceOrigin(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }
}
