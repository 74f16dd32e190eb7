package scripts;

/**
 * A text with the keys it belongs to, labelled as "[a,b]".
 */
public final class ScriptText {
    /**
     * The label in the "[a,b]" form, as it was given.
     */
    public final String label;

    public ScriptText(String label) {
        this.label = label;
    }
}
