/*
 * Copies four flags out of an event context when it is built, so the key layouts read one fixed
 * set of values.
 */
package app.input;

import core.EventContext;

/**
 * The settings of an event context that the key layouts read.
 */
public final class InputContextAdapter {
    public final boolean autoSwitchKeyMapOnInputComplete;
    public final boolean autoEditorMode;
    public final boolean useAlternateKeys;
    public final boolean canRevokeInput;

    /**
     * Values are copied, not linked, so later changes to the context leave this adapter as it was.
     */
    public InputContextAdapter(EventContext context) {
        this.autoSwitchKeyMapOnInputComplete = context.autoSwitchKeyMapOnInputComplete;
        this.autoEditorMode = context.autoEditorMode;
        this.useAlternateKeys = context.useAlternateKeys;
        this.canRevokeInput = context.canRevokeInput;
    }
}
