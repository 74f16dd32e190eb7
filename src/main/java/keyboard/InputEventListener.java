package keyboard;

import gesture2.CompositionData;
import gesture2.InputEventType;

/**
 * Receives the events that the keyboard's input parts report.
 */
public interface InputEventListener {
    /**
     * Data sent through the emit helpers is never null.
     */
    void onEvent(InputEventType type, CompositionData data);
}
