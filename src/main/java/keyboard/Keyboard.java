package keyboard;

import gesture2.CompositionData;
import gesture2.InputEventType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A keyboard: the events it is sent or reports go on to its listeners, in the order they were
 * added.
 */
public class Keyboard extends ActionSession implements InputEventListener {
    /**
     * Copy-on-write lets a listener add or remove listeners during onEvent without breaking the
     * loop. The current event still goes to the old set.
     */
    public final List<InputEventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onEvent(InputEventType type, CompositionData data) {
        for (InputEventListener listener : listeners) {
            listener.onEvent(type, data);
        }
    }
}
