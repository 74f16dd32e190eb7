/*
 * Consumer that writes its EditorTarget into the target field of each StateHolder it receives.
 */
package app.input;

import java.util.function.Consumer;

import core.StateHolder;
import app.input.EditorTarget;

public final class StateAssigner implements Consumer {
    public final int variant;
    public final EditorTarget target;

    public StateAssigner(EditorTarget target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        EditorTarget editorTarget = this.target;
        StateHolder stateHolder = (StateHolder) obj;
        // All three branches make the same assignment, so the variant does not change the result.
        // A non-StateHolder argument throws ClassCastException at the cast.
        switch (i) {
            case 0:
                stateHolder.target = editorTarget;
                return;
            case 1:
                stateHolder.target = editorTarget;
                return;
            default:
                stateHolder.target = editorTarget;
                return;
        }
    }
}
