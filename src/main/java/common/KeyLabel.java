package common;

/**
 * The text a key shows and its style level.
 */
public final class KeyLabel {
    public final String text;
    /**
     * Stored as given; no range is checked.
     */
    public final int level;

    public KeyLabel(String text, int level) {
        this.text = text;
        this.level = level;
    }
}
