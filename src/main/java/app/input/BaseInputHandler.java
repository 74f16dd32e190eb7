/*
 * Drives a controller through a pushed selection state of kind 8, which holds an IndexedHolder
 * with a text range and a mode index. When the target's action is the cursor locator, keys go to
 * handleTooltipEvent. It can show or close a tooltip, switch to the editor keyboard, or push the
 * kind 8 state on top of the current StateNode. While that state is current, handleStateEvent
 * measures new ranges and emits cursor-move or range-select events, or pops back, and
 * createProvider supplies a GridProvider. Other states fall through to the onInputEvent and
 * createInitialState hooks.
 */
package app.input;

import app.suggest.BaseController;
import core.EventContext;
import input.InputResult;
import keyboard.KeyboardType;
import app.parse.InputTarget;
import editor.EditorAction;
import editor.EditorInputState;
import gesture.R;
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

public abstract class BaseInputHandler extends BaseController {
    @Override
    public void handleStateEvent(EventContext context, InputEvent event) {
        // The key ordinal picks the action here: 0, 4 and 9 leave the state, 8 tracks a new range,
        // and any other ordinal is ignored.
        if (this.currentState.kind == 8) {
            int i = ((KeyType) event.primary).ordinal();
            ControllerHost controllerHost = this.host;
            if (i != 0 && i != 4) {
                if (i == 8) {
                    IndexedHolder indexedHolder = (IndexedHolder) this.currentState.data;
                    KeyPayload keyPayload = (KeyPayload) event.secondary;
                    TextRange textRange = keyPayload.range;
                    // getClass() throws NullPointerException when the state carries no holder, so
                    // a missing holder fails here rather than inside measure.
                    indexedHolder.getClass();
                    MotionData measure = indexedHolder.item.measure(textRange);
                    float threshold = context.threshold;
                    float score;
                    // The score is reduced to 1 or 0 against the context threshold. With threshold
                    // 0.5, a measured 0.7 becomes 1 and proceeds, while 0.3 becomes 0, so the
                    // event is dropped with no state sent and the stored range kept.
                    if (measure.score >= threshold) {
                        score = 1.0f;
                    } else {
                        score = 0.0f;
                    }
                    MotionData motionData = new MotionData(measure.position, score);
                    if (score < 1.0f) {
                        return;
                    }
                    controllerHost.getClass();
                    BaseController.sendState(context, 1, true);
                    // The stored range is replaced only after the threshold check passed, so the
                    // next measure compares against the last accepted range.
                    indexedHolder.item = keyPayload.range;
                    // The emitted MotionData always carries score 1 here. Mode 0 emits a cursor
                    // move and mode 1 a range select. Any other mode emits nothing, although the
                    // range was already updated.
                    int mode = EnumSupport.ordinal(indexedHolder.index);
                    InputTarget inputTarget = context.target;
                    if (mode != 0) {
                        if (mode != 1) {
                            return;
                        }
                        context.emit(InputEventType.Editor_Range_Select_Doing, new ContextSelectionEvent(inputTarget, motionData));
                        return;
                    }
                    context.emit(InputEventType.Editor_Cursor_Move_Doing, new ContextSelectionEvent(inputTarget, motionData));
                    return;
                }
                if (i != 9) {
                    return;
                }
            }
            controllerHost.getClass();
            // Leave every stacked state of the same kind
            StateNode stateNode = this.currentState;
            StateNode previous;
            do {
                StateNode next = stateNode.next;
                previous = stateNode;
                stateNode = next;
            } while (stateNode != null && stateNode.kind == previous.kind);
            // The loop stops on the first node of a different kind. For a stack 8, 8, 6 it lands
            // on the kind 6 node; when every node has the same kind it reaches null and the
            // controller finishes.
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
        // The cast requires the context target to be an EditorInputState, or it throws
        // ClassCastException.
        EditorInputState inputState = (EditorInputState) context.target;
        if (EditorAction.Editor_Cursor_Locator.matches(inputState)) {
            // Its boolean becomes the accept result, so keys it does not handle return false
            // instead of reaching the superclass.
            return handleTooltipEvent(context, event);
        }
        return super.acceptEvent(context, event);
    }

    public InputResult createInitialState(EventContext eventContext) {
        return null;
    }

    public void onInputEvent(EventContext eventContext, InputEvent inputEvent) {
    }

    public final void pushCandidateState(EventContext eventContext, TextRange textRange) {
        IndexedHolder indexedHolder;
        // Action ordinal 13 maps to holder index 1 and 14 to index 2; any other action pushes
        // nothing.
        int i = ((EditorInputState) eventContext.target).action.ordinal();
        if (i != 13) {
            if (i != 14) {
                return;
            }
            i = 2;
        } else {
            i = 1;
        }
        this.host.getClass();
        indexedHolder = new IndexedHolder(i, textRange);
        // The current state becomes the new node's next, which is what the pop loop in
        // handleStateEvent walks back to.
        transition(eventContext, new StateNode(8, indexedHolder, this.currentState));
    }

    public boolean handleTooltipEvent(EventContext eventContext, InputEvent inputEvent) {
        Object obj;
        int i = ((KeyType) inputEvent.primary).ordinal();
        InputEventType inputEventType = InputEventType.InputTooltip_Show_Doing;
        // Ordinal 0 shows the cursor-locator tooltip, 3 pushes a range state, 5 closes the
        // tooltip, 6 switches to the editor keyboard, and 7 pushes a state whose index follows the
        // editor action. Other ordinals return false.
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
            TextRange range = ((KeyPayload) obj).range;
            this.host.getClass();
            // Unlike ordinal 7, this branch always uses index 2, which GridProvider shows as the
            // range selector control.
            IndexedHolder indexedHolder = new IndexedHolder(2, range);
            transition(eventContext, new StateNode(8, indexedHolder, this.currentState));
            eventContext.emit(inputEventType, new TooltipMessage(R.string.tooltip_range_selector));
            return true;
        }
        eventContext.emit(inputEventType, new TooltipMessage(R.string.tooltip_cursor_locator));
        return true;
    }

    @Override
    public InputResult createProvider(EventContext context) {
        if (this.currentState.kind != 8) {
            // Outside the kind 8 state the provider comes from the subclass hook, which yields
            // null by default.
            return createInitialState(context);
        }
        InputContextAdapter inputContextAdapter = new InputContextAdapter(context);
        LayoutBuilder layoutBuilder = new LayoutBuilder(inputContextAdapter);
        IndexedHolder indexedHolder = (IndexedHolder) this.currentState.data;
        return new GridProvider(indexedHolder, layoutBuilder);
    }
}
