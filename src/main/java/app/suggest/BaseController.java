package app.suggest;

import app.model.Phrase;

import core.EventContext;

import editor.EditorAction;
import editor.EditorInputState;

import gesture2.InputCommand;
import gesture2.InputEvent;
import gesture2.InputEventType;
import gesture2.KeyType;

import host.ControllerHost;

import input.InputResult;

import keyboard.KeyboardType;

import keys.KeyLocation;

import messages.TextCompositionEvent;
import messages.TooltipMessage;

import state.StateNode;

/**
 * Base of the input controllers and of the word stores.
 * <p>
 * A controller holds its current state (kind 0 when none is pushed). The keyboard hands it each
 * key event through dispatch, with the key in context.target, and each command of the input engine
 * through handleCommand; what it reports goes to context.emit.
 * <p>
 * A word store holds the database it reads and writes and the owner of the executor that runs its
 * writes (an androidx.lifecycle.MultiCallback whose target is a ThreadPoolExecutor).
 */
public class BaseController {
    public Object database;
    public Object owner;

    /**
     * Every controller starts in a kind 0 state with no data.
     */
    public StateNode currentState = new StateNode(0, null, null);
    /**
     * Every controller shares one host instance.
     */
    public final ControllerHost host = ControllerHost.INSTANCE;

    public BaseController() {
    }

    public BaseController(Object database, Object owner) {
        this.database = database;
        this.owner = owner;
    }

    /** A ctrl key's event goes to acceptEvent first; every event it leaves goes to the state. */
    public final void dispatch(EventContext context, InputEvent event) {
        // Only ctrl keys (EditorInputState) reach acceptEvent. A true result stops the state from
        // seeing the event.
        if (context.target instanceof EditorInputState && acceptEvent(context, event)) {
            return;
        }
        handleStateEvent(context, event);
    }

    /** Takes a ctrl key's event before the state does; true when it is consumed. */
    public boolean acceptEvent(EventContext context, InputEvent event) {
        // By default nothing is consumed, so every event reaches the state.
        return false;
    }

    public void handleStateEvent(EventContext context, InputEvent event) {
    }

    /** The keys of the current state; null keeps the keyboard's own. */
    public InputResult createProvider(EventContext context) {
        return null;
    }

    /** A command of the input engine passes on to the keyboard as its event and data. */
    public void handleCommand(EventContext context, InputCommand command) {
        // The command's primary must be an InputEventType, or the cast throws.
        context.emit((InputEventType) command.primary, command.secondary);
    }

    /** The keys every controller handles alike: a tap on a Switch_Keyboard key switches keyboards. */
    public boolean handleCommon(EventContext context, InputEvent event) {
        if (event.primary == KeyType.SingleTap_Key && EditorAction.Switch_Keyboard.matches(context.target)) {
            // The key's data.value must be a KeyboardType, as switcherKey builds it. Returning
            // true tells the caller the tap is handled.
            switchScope(context, (KeyboardType) ((EditorInputState) context.target).data.value);
            return true;
        }
        return false;
    }

    /** A tap on a key inputs its text, added to the input list's input when active. */
    public void applyKeyLocation(EventContext context, KeyLocation location, boolean active) {
        // The text comes from toString, which for an InputTarget is its text.
        context.emit(InputEventType.Input_Choose_Doing, new TextCompositionEvent(location.key.toString(), active));
    }

    /** No state is left to return to: back to kind 0. */
    public void finish(EventContext context) {
        transition(context, new StateNode(0, null, null));
    }

    public void transition(EventContext context, StateNode state) {
        // Only replaces the field. No event is emitted.
        this.currentState = state;
    }

    public static void sendState(EventContext context, int code, boolean flag) {
        // Only writes the code and flag to the context. Nothing is emitted.
        context.state = code;
        context.stateFlag = flag;
    }

    public static void switchScope(EventContext context, KeyboardType scope) {
        // Only records on the context which keyboard to switch to.
        context.nextScope = scope;
    }

    public static void closeTooltip(EventContext context) {
        context.emit(InputEventType.InputTooltip_Show_Doing, new TooltipMessage(0));
    }

    public static void sendCandidate(EventContext context, InputEventType type, Phrase phrase) {
        context.emit(type, phrase);
    }
}
