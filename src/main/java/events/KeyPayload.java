package events;

import app.parse.InputTarget;

import motion.TextRange;

/**
 * What a key event carries: the key and the touch point.
 */
public class KeyPayload {
    public final InputTarget key;
    public final TextRange range;

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public KeyPayload(InputTarget key, TextRange range) {
        this.key = key;
        this.range = range;
    }
}
