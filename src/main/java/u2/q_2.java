package u2;

import app.parse.Sentence;

import gesture2.CompositionData;
import gesture2.InputEventType;

import keyboard.InputEventListener;

/**
 * An input session: its sentence (d), whether its words show their alternate form (f), the
 * editor's input context, and the listener its events go to.
 */
public final class q_2 {
    public final Sentence d;
    public final boolean f;
    public Object inputContext;
    public InputEventListener listener;

    public q_2(Sentence d, boolean f) {
        this.d = d;
        this.f = f;
    }

    public void emit(InputEventType type, Object primary, Object secondary) {
        this.listener.onEvent(type, new CompositionData(primary, secondary));
    }
}
