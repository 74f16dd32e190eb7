package core;

import app.input.EditorTarget;

/**
 * Holds the char key a state refers to.
 */
public final class StateHolder {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public EditorTarget target;
}
