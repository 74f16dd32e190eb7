package core;

/**
 * The context an input event is handled in. Only the settings the key layouts read are here.
 */
public class EventContext {
    public boolean autoSwitchKeyMapOnInputComplete;
    public boolean autoEditorMode;
    public boolean useAlternateKeys;
    public boolean canRevokeInput;
}
