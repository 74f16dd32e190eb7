package keyboard;

import app.settings.input.InputEngine;

import gesture2.CompositionData;
import gesture2.InputEventType;

/**
 * A keyboard as the clip and favorite actions see it: whether it is finishing, the signature of
 * the clip it last took, the engine whose stores it uses, and the events it reports.
 */
public abstract class ActionSession {
    public boolean finishing;
    public String clipSignature;
    public InputEngine services;

    public abstract void onEvent(InputEventType type, CompositionData data);

    /** Reports an event; data that is not a CompositionData goes as its secondary value. */
    public void emit(InputEventType type, Object data) {
        // Already-wrapped data passes unchanged. Anything else, null included, becomes the
        // secondary with a null primary.
        onEvent(type, data instanceof CompositionData ? (CompositionData) data : new CompositionData(null, data));
    }
}
