/*
 * Drives an InputController through dispatch and handleCommand while an EventContext records every
 * emitted event, so each check reads the latest event type and its payload. The tests cover the
 * cursor-locator key (tooltips, movement past a distance threshold, stacked long-press range
 * states, taps), flipping candidate pages with wrap-around, popups and taps in key and candidate
 * states, list-clean commands, and the dispatch consumer and state assigner. The listActive flag
 * is read by ctx.scope, so a test can change what the context reports between sends.
 */
package app.input;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MultiCallback;

import app.ime.layout.LayoutBuilder;
import app.model.Phrase;
import app.paging.IndexedHolder;
import app.paging.PagedList;
import app.parse.InputTarget;
import app.suggest.LatinDao;
import app.suggest.SearchResult;

import core.EventContext;
import core.StateHolder;

import db.DbUtils;

import editor.EditorAction;
import editor.EditorInputState;

import events.KeyPayload;

import key.KeyConfig;

import gesture2.CompositionData;
import gesture2.InputCommand;
import gesture2.InputEvent;
import gesture2.InputEventBuilder;
import gesture2.InputEventType;
import gesture2.KeyType;

import keyboard.KeyboardType;

import keys.ActionPosition;
import keys.CharKeyType;
import keys.KeyLocation;
import keys.SingleKeyEvent;

import messages.ContextSelectionEvent;
import messages.TextCompositionEvent;
import messages.TooltipMessage;

import motion.TextRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.StateNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class InputControllerTest {
    /**
     * Filled together by the context listener, so index i of types and data describe the same
     * event; data keeps only the payload's secondary field.
     */
    private final List<InputEventType> types = new ArrayList<>();
    private final List<Object> data = new ArrayList<>();
    private final EventContext ctx = new EventContext((t, d) -> { types.add(t); data.add(d.secondary); });
    private final LayoutBuilder layout = new LayoutBuilder(new InputContextAdapter(ctx));
    /**
     * Read through ctx.scope on each query, so setting it between sends changes the scope the
     * controller sees.
     */
    private boolean listActive;

    { ctx.scope = () -> listActive; }

    /**
     * Each call resets the shared builder and then sets only the primary type and secondary
     * payload before constructing the event.
     */
    private static InputEvent event(KeyType type, Object payload) {
        InputEventBuilder b = InputEvent.sharedBuilder;
        b.reset();
        b.primary = type;
        b.secondary = payload;
        return new InputEvent(b);
    }

    /**
     * ctx.target is set before dispatch, so each event is handled against the key passed here.
     */
    private void send(InputController c, InputTarget key, KeyType type, Object payload) {
        ctx.target = key;
        c.dispatch(ctx, event(type, payload));
    }

    /**
     * Also asserts the latest type, so a bare call like last(X) is itself a check that X was
     * emitted last.
     */
    private Object last(InputEventType type) {
        assertEquals(type, types.get(types.size() - 1));
        return data.get(data.size() - 1);
    }

    private static TextRange at(float x, float y) {
        return new TextRange(x, y);
    }

    @Test
    public void locatorShowsTooltipsMovesCursorOrRangeAndLeaves() {
        // Threshold 10: the move to (3, 4) is 5 from the start and emits nothing, while (6, 8) is
        // exactly 10 away and is accepted.
        ctx.threshold = 10;
        StateNode idle = new StateNode(0, null, null);
        InputController c = new InputController(0, idle);
        EditorInputState locator = layout.ctrlKey(EditorAction.Editor_Cursor_Locator);

        send(c, locator, KeyType.Press_Key_Start, new KeyPayload(locator, at(0, 0)));
        int tip = ((TooltipMessage) last(InputEventType.InputTooltip_Show_Doing)).resId;
        assertEquals(0x7f1000ec, tip);
        // The tooltip id is checked both as a raw value and by resolving it to a non-empty string
        // in the app resources.
        assertFalse(RuntimeEnvironment.getApplication().getString(tip).isEmpty());

        send(c, locator, KeyType.FingerMoving_Start, new KeyPayload(locator, at(0, 0)));
        // The moving state links the idle node as next, which is where FingerMoving_Stop returns.
        assertEquals(8, c.currentState.kind);
        assertSame(idle, c.currentState.next);
        // The provider for the moving state puts the locator key at cells[3][4].
        InputTarget[][] cells = ((GridProvider) c.createProvider(ctx)).getCells();
        assertTrue(EditorAction.Editor_Cursor_Locator.matches(cells[3][4]));
        int seen = types.size();
        send(c, locator, KeyType.FingerMoving, new KeyPayload(locator, at(3, 4)));
        assertEquals(seen, types.size());
        send(c, locator, KeyType.FingerMoving, new KeyPayload(locator, at(6, 8)));
        ContextSelectionEvent move = (ContextSelectionEvent) last(InputEventType.Editor_Cursor_Move_Doing);
        assertEquals(1f, move.motion.score, 0);
        assertEquals(8f, move.motion.position.y, 0);
        assertEquals(1, ctx.state);
        // The next step is measured from the accepted point.
        send(c, locator, KeyType.FingerMoving, new KeyPayload(locator, at(9, 12)));
        // From the accepted (6, 8), the step to (9, 12) is only 5, so the count grows by the one
        // earlier move alone.
        assertEquals(seen + 1, types.size());
        send(c, locator, KeyType.FingerMoving_Stop, new KeyPayload(locator, at(9, 12)));
        assertSame(idle, c.currentState);

        // Long-press ticks stack range states; the release leaves all of them.
        send(c, locator, KeyType.LongPress_Key_Tick, new SingleKeyEvent(locator, at(0, 0)));
        send(c, locator, KeyType.LongPress_Key_Tick, new SingleKeyEvent(locator, at(0, 0)));
        assertEquals(0x7f1000ed, ((TooltipMessage) last(InputEventType.InputTooltip_Show_Doing)).resId);
        // Two ticks leave the holder index at 2, one per stacked range state.
        assertEquals(2, ((IndexedHolder) c.currentState.data).index);
        cells = ((GridProvider) c.createProvider(ctx)).getCells();
        assertTrue(EditorAction.Editor_Range_Selector.matches(cells[3][4]));
        send(c, locator, KeyType.FingerMoving, new KeyPayload(locator, at(0, 20)));
        assertSame(locator, ((ContextSelectionEvent) last(InputEventType.Editor_Range_Select_Doing)).target);
        send(c, locator, KeyType.LongPress_Key_Stop, new KeyPayload(locator, at(0, 20)));
        assertSame(idle, c.currentState);

        send(c, locator, KeyType.SingleTap_Key, new KeyLocation(locator, at(0, 0), 0));
        // A single tap shows a tooltip with resId 0.
        assertEquals(0, ((TooltipMessage) last(InputEventType.InputTooltip_Show_Doing)).resId);
        send(c, locator, KeyType.DoubleTap_Key, new KeyPayload(locator, at(0, 0)));
        assertEquals(KeyboardType.Editor, ctx.nextScope);
    }

    /**
     * An anonymous PagedList with a fixed list of count copies; the 25-item case below shows pages
     * starting at 0, 10 and 20.
     */
    private static PagedList pages(Phrase phrase, int count) {
        List items = Collections.nCopies(count, "x");
        return new PagedList(phrase, 10) {
            public List getItems() {
                return items;
            }
        };
    }

    /**
     * ctx.state is cleared first so the later check shows whether this flip set it; every flip
     * also sends the phrase as the candidate choice.
     */
    private void flip(InputController c, PagedList list, int code, int expected) {
        ctx.state = 0;
        send(c, null, KeyType.FingerFlipping, new ActionPosition(new KeyLocation(null, at(0, 0), code)));
        assertEquals(expected, list.cachedIndex);
        assertSame(list.phrase, last(InputEventType.InputCandidate_Choose_Doing));
    }

    @Test
    public void flippingTurnsCandidatePagesAndWraps() {
        PagedList list = pages(new Phrase(), 25);
        InputController c = new InputController(1, new StateNode(6, list, null));
        // With 25 items, codes 1 and 4 move forward a page, codes 2 and 3 move back, and code 1
        // from 20 wraps to 0 while code 2 from 0 wraps to 20.
        flip(c, list, 1, 10);
        assertEquals(5, ctx.state);
        flip(c, list, 4, 20);
        flip(c, list, 1, 0);
        flip(c, list, 2, 20);
        flip(c, list, 3, 10);
        // One page: nothing moves, so no state is sent, but the candidates are.
        PagedList one = pages(new Phrase(), 7);
        c = new InputController(1, new StateNode(6, one, null));
        // Seven items fit in one page, so the index stays 0 and ctx.state stays 0.
        flip(c, one, 1, 0);
        assertEquals(0, ctx.state);
        flip(c, one, 2, 0);
        assertEquals(0, ctx.state);
    }

    @Test
    public void keyEventsPopupsTapsAndCommands() {
        EditorTarget a = GridLayout.charKey(CharKeyType.Alphabet, "a", d -> {});
        InputController candidates = new InputController(1, new StateNode(6, pages(new Phrase(), 3), null));
        // A long press on a char key shows a popup holding its text, and releasing it hides the
        // popup.
        send(candidates, a, KeyType.LongPress_Key_Start, new KeyPayload(a, at(0, 0)));
        assertEquals("a", ((TextCompositionEvent) last(InputEventType.InputChars_Input_Popup_Show_Doing)).text);
        send(candidates, a, KeyType.LongPress_Key_Stop, new KeyPayload(a, at(0, 0)));
        last(InputEventType.InputChars_Input_Popup_Hide_Doing);
        // In the candidate state a tap on the enabled (selected) candidate is ignored.
        int seen = types.size();
        send(candidates, a, KeyType.SingleTap_Key, new KeyLocation(a, at(0, 0), 0));
        assertEquals(seen, types.size());
        // The config callback disables key b, so in the candidate state its tap is not ignored and
        // chooses "b".
        EditorTarget b = GridLayout.charKey(CharKeyType.Alphabet, "b", d -> ((KeyConfig) d).enabled = false);
        send(candidates, b, KeyType.SingleTap_Key, new KeyLocation(b, at(0, 0), 0));
        assertEquals("b", ((TextCompositionEvent) last(InputEventType.Input_Choose_Doing)).text);

        InputController keys = new InputController(0, new StateNode(0, null, null));
        // While the scope flag is true, a long-press tick inputs the char with append set; a plain
        // tap after clearing it inputs without append.
        listActive = true;
        send(keys, a, KeyType.LongPress_Key_Tick, new SingleKeyEvent(a, at(0, 0)));
        TextCompositionEvent input = (TextCompositionEvent) last(InputEventType.Input_Choose_Doing);
        assertEquals("a", input.text);
        assertTrue(input.append);
        listActive = false;
        send(keys, a, KeyType.SingleTap_Key, new KeyLocation(a, at(0, 0), 0));
        assertFalse(((TextCompositionEvent) last(InputEventType.Input_Choose_Doing)).append);
        // Tapping a switcher key requests the Latin keyboard through ctx.nextScope even with a
        // null payload.
        send(keys, layout.switcherKey(KeyboardType.Latin, d -> {}), KeyType.SingleTap_Key, null);
        assertEquals(KeyboardType.Latin, ctx.nextScope);

        // The command's builder callback sets only the primary type to InputList_Clean_Done.
        InputCommand command = InputCommand.build(x -> ((InputEventBuilder) x).primary = InputEventType.InputList_Clean_Done);
        listActive = true;
        seen = types.size();
        // With the flag on, the key-state controller emits nothing, while the candidate controller
        // emits the clean event; with it off, keys emits as well, giving two events in all.
        keys.handleCommand(ctx, command);
        assertEquals(seen, types.size());
        candidates.handleCommand(ctx, command);
        last(InputEventType.InputList_Clean_Done);
        listActive = false;
        keys.handleCommand(ctx, command);
        assertEquals(seen + 2, types.size());
    }

    @Test
    public void dispatchersWriteWordsAndAssignTargets() throws Exception {
        SQLiteDatabase db = DbUtils.open(RuntimeEnvironment.getApplication(), "input.db");
        MultiCallback executor = new MultiCallback(1);
        // The dao gets the MultiCallback as its executor; its target is later cast to
        // ThreadPoolExecutor for waiting.
        LatinDao dao = new LatinDao(db, executor);
        ctx.host = () -> dao;
        SearchResult words = new SearchResult(new ArrayList(List.of("hello")), List.of(), List.of());
        new DispatchConsumer(ctx, 0).accept(words);
        // An empty task is run on the same executor and waited on, so the prefix lookup happens
        // only after the executor reaches it.
        CompletableFuture.runAsync(() -> {}, (ThreadPoolExecutor) executor.target).get();
        assertEquals(List.of("hello"), dao.findPrefix("he"));
        // Mode 1 with the same result removes the word, so the prefix lookup comes back empty.
        new DispatchConsumer(ctx, 1).accept(words);
        CompletableFuture.runAsync(() -> {}, (ThreadPoolExecutor) executor.target).get();
        assertEquals(List.of(), dao.findPrefix("he"));
        db.close();

        EditorTarget a = GridLayout.charKey(CharKeyType.Alphabet, "a", d -> {});
        StateHolder holder = new StateHolder();
        // The assigner stores its key as the holder's target.
        new StateAssigner(a, 2).accept(holder);
        assertSame(a, holder.target);
    }
}
