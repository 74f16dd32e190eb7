package keyboard;

/**
 * Colour style of a key. GridLayout.keyStyles holds them all in this order, and list keys take
 * theirs by index.
 */
public enum KeyStyle {
    /**
     * List keys pick styles by index, so reordering changes their colours.
     */
    plain, accent, red, orange, yellow, green, cyan, blue, indigo, purple
}
