/*
 * Splits input handling between two behaviours chosen by variant. Variant 0 ignores commands while
 * the scope is active and sends unconsumed events with an EditorTarget to handleKeyEvent, which
 * turns single key events into key taps and applies key locations. Any other variant shows or
 * hides the composition popup for some keys. While the current state is kind 6 holding a
 * PagedList, it pages candidates on finger flips or passes events to handleEditorEvent or
 * handleCandidateEvent. Paging keeps its position in the list's cachedIndex and republishes
 * through showCandidates.
 */
package app.input;

import app.suggest.BaseController;
import core.EventContext;
import app.parse.InputTarget;
import editor.EditorInputState;
import gesture2.CompositionData;
import gesture2.InputCommand;
import gesture2.InputEvent;
import gesture2.InputEventBuilder;
import gesture2.InputEventType;
import events.KeyPayload;
import gesture2.KeyType;
import keys.ActionPosition;
import keys.KeyLocation;
import keys.SingleKeyEvent;
import messages.TextCompositionEvent;
import app.paging.PagedList;

public abstract class GestureInputHandler extends BaseInputHandler {
    // Selects one of the two behaviours this handler carries (0 or any other value)
    public final int variant;

    public GestureInputHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void handleCommand(EventContext context, InputCommand command) {
        switch (this.variant) {
            case 0:
                // With variant 0, commands are dropped while the scope is active; the other
                // variant always passes them on.
                if (context.scope.isActive()) {
                    return;
                }
                super.handleCommand(context, command);
                return;
            default:
                super.handleCommand(context, command);
                return;
        }
    }

    @Override
    public final void onInputEvent(EventContext context, InputEvent event) {
        switch (this.variant) {
            case 0:
                // handleCommon runs first; a true result means it consumed the event.
                if (handleCommon(context, event)) {
                    return;
                }
                InputTarget inputTarget = context.target;
                if (inputTarget instanceof EditorTarget) {
                    handleKeyEvent(context, event);
                    return;
                } else {
                    if (inputTarget instanceof EditorInputState) {
                        return;
                    }
                    return;
                }
            default:
                Object obj = event.primary;
                int ordinal = ((KeyType) obj).ordinal();
                // The popup show or hide is emitted before handleCommon runs, so it happens even
                // when handleCommon then consumes the event.
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal == 4) {
                        context.emit(InputEventType.InputChars_Input_Popup_Hide_Doing, new CompositionData(null, null));
                    }
                } else {
                    InputTarget target = context.target;
                    if (!(target instanceof EditorInputState)) {
                        // Editor targets get no composition popup; other targets show their text.
                        context.emit(InputEventType.InputChars_Input_Popup_Show_Doing, new TextCompositionEvent(target.toString(), false));
                    }
                }
                if (!handleCommon(context, event)) {
                    // Only the kind 6 state is handled; its data must be a PagedList, which
                    // moveCandidatePage and showCandidates cast.
                    if (this.currentState.kind == 6) {
                        if (obj == KeyType.FingerFlipping) {
                            moveCandidatePage(context, event);
                            return;
                        }
                        InputTarget target = context.target;
                        if (target instanceof EditorInputState) {
                            handleEditorEvent(context, event);
                            return;
                        } else {
                            // Enabled non-editor targets are left alone; only disabled ones reach
                            // handleCandidateEvent.
                            if (target.enabled) {
                                return;
                            }
                            handleCandidateEvent(context, event);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public void showCandidates(EventContext context) {
        PagedList pagedList = (PagedList) this.currentState.data;
        BaseController.sendCandidate(context, InputEventType.InputCandidate_Choose_Doing, pagedList.phrase);
    }

    public void handleKeyEvent(EventContext context, InputEvent event) {
        int i = ((KeyType) event.primary).ordinal();
        Object payload = event.secondary;
        if (i != 3) {
            if (i != 5) {
                return;
            }
            // Ordinal 5 applies the key location with the scope's active flag; ordinals other than
            // 3 and 5 are ignored.
            boolean active = context.scope.isActive();
            applyKeyLocation(context, (KeyLocation) payload, active);
            return;
        }
        // A single key event is re-dispatched as a key tap at the same location
        KeyPayload keyPayload = (SingleKeyEvent) payload;
        // Rebuilding with the shared InputEvent.sharedBuilder resets whatever it held before. The new
        // event is SingleTap_Key, and no key type maps that back to ordinal 3, so the recursion
        // goes one level at most.
        KeyLocation keyLocation = new KeyLocation(keyPayload.key, keyPayload.range, 0);
        InputEventBuilder inputEventBuilder = InputEvent.sharedBuilder;
        inputEventBuilder.reset();
        inputEventBuilder.primary = KeyType.SingleTap_Key;
        inputEventBuilder.secondary = keyLocation;
        event = new InputEvent(inputEventBuilder);
        handleKeyEvent(context, event);
    }

    public void moveCandidatePage(EventContext context, InputEvent event) {
        PagedList pagedList = (PagedList) this.currentState.data;
        int code = ((ActionPosition) event.secondary).location.code;
        // Location codes 1 and 4 page forward; every other code pages backward.
        if (code == 1 || code == 4) {
            int totalItems = pagedList.getItems().size();
            int index = pagedList.cachedIndex;
            int next = pagedList.pageSize + index;
            // Forward paging wraps to the first page. With 25 items, page size 10 and index 20,
            // next is 30, which is at least 25, so it becomes 0.
            if (next >= totalItems) {
                next = 0;
            }
            // When the index would not change, as with a single page, candidates are resent
            // without a state update.
            if (index == next) {
                showCandidates(context);
                return;
            }
            pagedList.cachedIndex = next;
            BaseController.sendState(context, 5, false);
            showCandidates(context);
            return;
        }
        int index = pagedList.cachedIndex;
        int pageSize = pagedList.pageSize;
        int previous = index - pageSize;
        if (previous >= 0) {
            index = previous;
        } else {
            // Wrap around to the start of the last page
            int totalItems = pagedList.getItems().size();
            // With 25 items and page size 10 from index 0, the remainder 5 puts the index at 20.
            // With 30 items the remainder is 0, so the index is max(0, 30 - 10) = 20. The modulo
            // assumes a positive page size.
            int lastPageSize = totalItems % pageSize;
            if (lastPageSize > 0) {
                index = totalItems - lastPageSize;
            } else {
                index = Math.max(0, totalItems - pageSize);
            }
        }
        if (pagedList.cachedIndex == index) {
            showCandidates(context);
            return;
        }
        pagedList.cachedIndex = index;
        BaseController.sendState(context, 5, false);
        showCandidates(context);
    }

    /**
     * Called for kind 6 events that handleCommon did not consume and whose target is an
     * EditorInputState.
     */
    public abstract void handleEditorEvent(EventContext context, InputEvent event);

    /**
     * Called for kind 6 events whose target is neither an EditorInputState nor enabled.
     */
    public abstract void handleCandidateEvent(EventContext context, InputEvent event);
}
