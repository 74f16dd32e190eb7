package keyboard;

import app.parse.Sentence;

import gesture2.CompositionData;
import gesture2.InputEventType;

/**
 * An input session: its sentence, whether its words show their alternate form, the
 * editor's input context, and the listener its events go to.
 */
public final class InputSession {
    public final Sentence sentence;
    public final boolean useAlternate;
    public Object inputContext;
    public InputEventListener listener;

    public InputSession(Sentence sentence, boolean useAlternate) {
        this.sentence = sentence;
        this.useAlternate = useAlternate;
    }

    public void emit(InputEventType type, Object primary, Object secondary) {
        // Both values are always wrapped, even a CompositionData, unlike the other emit helpers.
        // listener must be set first.
        this.listener.onEvent(type, new CompositionData(primary, secondary));
    }
}
