package keyboard;

import gesture2.CompositionData;
import gesture2.InputEventType;

/**
 * Receives the input events of a keyboard.
 */
public interface InputEventListener {
    void onEvent(InputEventType type, CompositionData data);
}
