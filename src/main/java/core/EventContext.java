package core;

import app.parse.InputTarget;
import app.suggest.LatinDao;

import gesture2.CompositionData;
import gesture2.InputEventType;

import keyboard.InputEventListener;
import keyboard.KeyboardType;

/**
 * The context an input event is handled in: the key it came from, the settings the key layouts
 * read, and the keyboard that receives what the controllers report.
 */
public class EventContext {
    public boolean autoSwitchKeyMapOnInputComplete;
    public boolean autoEditorMode;
    public boolean useAlternateKeys;
    public boolean canRevokeInput;

    /** The key the event came from. */
    public InputTarget target;
    /** The motion, in pixels, a locator drag must reach before it moves the cursor or the range. */
    public float threshold;
    /** Whether the input list holds an input. */
    public Scope scope;
    /** Gives the word store that committed and revoked words are written to. */
    public Host host;
    /** Receives the emitted events. */
    public InputEventListener listener;

    /** Set by a controller: the keyboard to switch to. */
    public KeyboardType nextScope;
    /** Set by a controller: the last state code sent (0 for none) and its flag. */
    public int state;
    public boolean stateFlag;

    /**
     * This constructor leaves listener null, and emit throws NullPointerException until a listener
     * is assigned.
     */
    public EventContext() {
    }

    public EventContext(InputEventListener listener) {
        this.listener = listener;
    }

    /** Hands an event to the listener; data that is not a CompositionData goes as its secondary. */
    public void emit(InputEventType type, Object data) {
        // Data that is already a CompositionData passes as is rather than nested; anything else,
        // null included, goes as the secondary with a null primary.
        this.listener.onEvent(type, data instanceof CompositionData ? (CompositionData) data : new CompositionData(null, data));
    }

    public interface Scope {
        boolean isActive();
    }

    public interface Host {
        LatinDao getController();
    }
}
