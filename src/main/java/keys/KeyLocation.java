package keys;

import app.parse.InputTarget;

import events.KeyPayload;

import motion.TextRange;

/**
 * A key, the touch point and the way the finger went (code 0 for a tap; a flip's code is 1 up,
 * 2 down, 3 right or 4 left, and 1 or 4 turns the candidate page forward, any other back).
 */
public final class KeyLocation extends KeyPayload {
    /**
     * For example, code 3 (right) turns the page back, and code 4 (left) turns it forward.
     */
    public final int code;

    public KeyLocation(InputTarget key, TextRange range, int code) {
        super(key, range);
        this.code = code;
    }
}
