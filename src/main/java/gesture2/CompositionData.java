package gesture2;

/**
 * The data an input event carries to the keyboard: two optional values.
 */
public final class CompositionData {
    public final Object primary;
    public final Object secondary;

    /**
     * Either value may be null; the emit helpers pass a null primary for wrapped data.
     */
    public CompositionData(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
