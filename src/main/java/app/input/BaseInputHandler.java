package app.input;

import app.suggest.BaseController;
import core.EventContext;
import input.InputResult;
import keyboard.KeyboardType;
import app.parse.InputTarget;
import editor.EditorAction;
import editor.EditorInputState;
import gesture2.InputEvent;
import gesture2.InputEventType;
import events.KeyPayload;
import gesture2.KeyType;
import host.ControllerHost;
import app.ime.layout.LayoutBuilder;
import messages.ContextSelectionEvent;
import messages.TooltipMessage;
import app.support.EnumSupport;
import motion.MotionData;
import motion.TextRange;
import app.paging.IndexedHolder;
import state.StateNode;

/**
 * Shared handling for the editor selection state (kind 8) and for tooltip-driven entry into it.
 */
public abstract class BaseInputHandler extends BaseController {
    @Override
    public void handleStateEvent(EventContext context, InputEvent event) {
        // In a kind-8 state, ordinals 0, 4 and 9 leave the state, ordinal 8 measures a drag, and
        // everything else is ignored. States of other kinds go to onInputEvent.
        if (((StateNode) this.currentState).kind == 8) {
            int i = ((KeyType) event.primary).ordinal();
            ControllerHost controllerHost = (ControllerHost) this.host;
            if (i != 0 && i != 4) {
                if (i == 8) {
                    IndexedHolder indexedHolder = (IndexedHolder) ((InputState) ((StateNode) this.currentState).data);
                    KeyPayload keyPayload = (KeyPayload) event.secondary;
                    TextRange textRange = keyPayload.range;
                    indexedHolder.getClass();
                    MotionData measure = indexedHolder.item.measure(textRange);
                    float f = context.threshold;
                    float f2;
                    // The score is reduced to 0 or 1 against the context threshold, and a drag
                    // below the threshold is dropped without changing anything.
                    if (measure.score >= f) {
                        f2 = 1.0f;
                    } else {
                        f2 = 0.0f;
                    }
                    MotionData motionData = new MotionData(measure.position, f2);
                    if (f2 < 1.0f) {
                        return;
                    }
                    controllerHost.getClass();
                    BaseController.sendState(context, 1, true);
                    // The holder's range is replaced only after the threshold passes, so the next
                    // measure starts from the last accepted range.
                    indexedHolder.item = keyPayload.range;
                    // Mode 0 moves the cursor and mode 1 selects a range; any other mode only
                    // stores the range.
                    int i2 = EnumSupport.ordinal(indexedHolder.index);
                    InputTarget inputTarget = context.target;
                    if (i2 != 0) {
                        if (i2 != 1) {
                            return;
                        }
                        ContextSelectionEvent contextSelectionEvent2 = new ContextSelectionEvent(inputTarget, motionData);
                        context.emit(InputEventType.Editor_Range_Select_Doing, contextSelectionEvent2);
                        return;
                    }
                    ContextSelectionEvent contextSelectionEvent = new ContextSelectionEvent(inputTarget, motionData);
                    context.emit(InputEventType.Editor_Cursor_Move_Doing, contextSelectionEvent);
                    return;
                }
                if (i != 9) {
                    return;
                }
            }
            controllerHost.getClass();
            // Leave every stacked state of the same kind
            StateNode stateNode = (StateNode) this.currentState;
            StateNode previous;
            do {
                StateNode next = (StateNode) stateNode.next;
                previous = stateNode;
                stateNode = next;
            } while (stateNode != null && stateNode.kind == previous.kind);
            if (stateNode == null) {
                finish(context);
                return;
            }
            transition(context, stateNode);
            return;
        }
        onInputEvent(context, event);
    }

    @Override
    public boolean acceptEvent(EventContext context, InputEvent event) {
        // The target must be an EditorInputState, or the cast throws. Only the cursor-locator
        // action gets tooltip handling.
        EditorInputState inputState = (EditorInputState) context.target;
        if (EditorAction.Editor_Cursor_Locator.matches(inputState)) {
            return handleTooltipEvent(context, event);
        }
        return super.acceptEvent(context, event);
    }

    public InputResult createInitialState(EventContext eventContext) {
        return null;
    }

    public void onInputEvent(EventContext eventContext, InputEvent inputEvent) {
    }

    /**
     * Action ordinal 13 pushes holder index 1 and ordinal 14 pushes index 2; any other action
     * pushes nothing. The new kind-8 node links to the current state, so leaving it returns there.
     */
    public final void pushCandidateState(EventContext eventContext, TextRange textRange) {
        IndexedHolder indexedHolder;
        Object obj = ((EditorInputState) eventContext.target).action;
        int i = ((EditorAction) obj).ordinal();
        if (i != 13) {
            if (i != 14) {
                return;
            }
            i = 2;
        } else {
            i = 1;
        }
        ((ControllerHost) this.host).getClass();
        indexedHolder = new IndexedHolder(i, textRange);
        transition(eventContext, new StateNode(8, indexedHolder, (StateNode) this.currentState));
    }

    public boolean handleTooltipEvent(EventContext eventContext, InputEvent inputEvent) {
        Object obj;
        // Ordinals 0, 3, 5, 6 and 7 are consumed and return true; any other key type returns
        // false, so the caller can fall back.
        int i = ((KeyType) inputEvent.primary).ordinal();
        InputEventType inputEventType = InputEventType.InputTooltip_Show_Doing;
        if (i != 0) {
            obj = inputEvent.secondary;
            if (i != 3) {
                if (i != 5) {
                    if (i != 6) {
                        if (i != 7) {
                            return false;
                        }
                        pushCandidateState(eventContext, ((KeyPayload) obj).range);
                        return true;
                    }
                    BaseController.switchScope(eventContext, KeyboardType.Editor);
                    return true;
                }
                BaseController.closeTooltip(eventContext);
                return true;
            }
            TextRange textRange2 = ((KeyPayload) obj).range;
            ((ControllerHost) this.host).getClass();
            // Enters the selection state with index 2 before showing the tooltip, so the tooltip
            // is emitted after the transition.
            IndexedHolder indexedHolder2 = new IndexedHolder(2, textRange2);
            transition(eventContext, new StateNode(8, indexedHolder2, (StateNode) this.currentState));
            TooltipMessage tooltipMessage2 = new TooltipMessage(2131755245);
            eventContext.emit(inputEventType, tooltipMessage2);
            return true;
        }
        TooltipMessage tooltipMessage3 = new TooltipMessage(2131755244);
        eventContext.emit(inputEventType, tooltipMessage3);
        return true;
    }

    @Override
    public InputResult createProvider(EventContext context) {
        // Outside a kind-8 state, creation goes to createInitialState, which returns null here
        // unless a subclass overrides it.
        if (((StateNode) this.currentState).kind != 8) {
            return createInitialState(context);
        }
        InputContextAdapter inputContextAdapter = new InputContextAdapter(context);
        LayoutBuilder layoutBuilder = new LayoutBuilder(inputContextAdapter);
        IndexedHolder indexedHolder = (IndexedHolder) ((InputState) ((StateNode) this.currentState).data);
        return new GridProvider(indexedHolder, layoutBuilder);
    }
}
