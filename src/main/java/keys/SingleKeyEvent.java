package keys;

import app.parse.InputTarget;

import events.KeyPayload;

import motion.TextRange;

/**
 * The payload of a long-press tick on a key.
 */
public final class SingleKeyEvent extends KeyPayload {
    /**
     * Carries no direction code, unlike KeyLocation.
     */
    public SingleKeyEvent(InputTarget key, TextRange range) {
        super(key, range);
    }
}
