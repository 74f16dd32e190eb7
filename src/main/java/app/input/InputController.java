package app.input;

import core.EventContext;

import editor.EditorAction;

import gesture2.InputEvent;
import gesture2.KeyType;

import keys.KeyLocation;

import state.StateNode;

/**
 * The controller the keyboard creates, starting in the given state. Variant 0 handles the char keys;
 * any other variant the candidate pages (a state of kind 6 whose data is a PagedList). Both handle
 * the cursor/range locator key.
 * <p>
 * For each gesture the keyboard puts the key into context.target and calls dispatch(context, event),
 * the event's primary being its KeyType and its secondary the payload (a KeyLocation for a tap, a
 * SingleKeyEvent for a long-press tick, an ActionPosition for a flip, a KeyPayload otherwise).
 */
public final class InputController extends GestureInputHandler {
    public InputController(int variant, StateNode state) {
        super(variant);
        // Replaces the kind 0 state that the base class starts with.
        this.currentState = state;
    }

    /** A tap on the Exit key leaves the candidate state for the one under it. */
    @Override
    public void handleEditorEvent(EventContext context, InputEvent event) {
        // Only Exit taps are handled here, and every other event is ignored. With nothing under
        // the current state, finish returns to kind 0.
        if (event.primary == KeyType.SingleTap_Key && EditorAction.Exit.matches(context.target)) {
            StateNode next = this.currentState.next;
            if (next == null) {
                finish(context);
            } else {
                transition(context, next);
            }
        }
    }

    /** A tap on a candidate other than the selected one inputs it. */
    @Override
    public void handleCandidateEvent(EventContext context, InputEvent event) {
        if (event.primary == KeyType.SingleTap_Key) {
            // A tap's secondary is a KeyLocation. Passing false for active means the text is not
            // added to the input list's input.
            applyKeyLocation(context, (KeyLocation) event.secondary, false);
        }
    }
}
