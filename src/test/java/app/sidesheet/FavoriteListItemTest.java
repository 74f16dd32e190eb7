/*
 * Runs DeferredTask against three targets and checks what each one receives. A favorite list view
 * gets a commit gesture that carries the picked item, a dispatcher's listeners hear a number, and
 * a selector records one. The same ListHolder type serves both as the list's adapter, which holds
 * the items, and as the holder, which points at the view.
 */
package app.sidesheet;

import static org.junit.Assert.*;

import action.FavoriteAction;

import app.dispatch.Dispatcher;
import app.list.ListHolder;
import app.model.RecordSnapshot;
import app.select.Selector;

import event.GestureAction;

import gesture2.SimpleGestureEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import org.crazydan.studio.app.ime.kuaizi.ui.view.InputFavoriteListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListItemTest {
    @Test
    public void postsTheItemsActionAndPassesIndices() {
        InputFavoriteListView list = new InputFavoriteListView(RuntimeEnvironment.getApplication());
        // adapter carries the items and holder gives the task its view; the two are linked through
        // list.adapter and holder.view below.
        ListHolder adapter = new ListHolder(), holder = new ListHolder();
        RecordSnapshot second = new RecordSnapshot(RecordSnapshot.EMPTY);
        adapter.items.addAll(List.of(new RecordSnapshot(RecordSnapshot.EMPTY), second));
        list.adapter = adapter;
        holder.view = list;
        List<Object> posted = new ArrayList<>();
        // Capturing every posted event lets the test inspect the one the task sends.
        list.eventBus.subscribers.add(posted::add);
        // Index 1 picks second, the latter of the two items, so assertSame below proves the right
        // record went into the action.
        new DeferredTask(1, 1, holder).run();
        SimpleGestureEvent event = (SimpleGestureEvent) posted.get(0);
        assertEquals(GestureAction.InputFavorite_Text_Commit, event.primary);
        assertSame(second, ((FavoriteAction) event.secondary).favorite);

        Dispatcher dispatcher = new Dispatcher();
        int[] heard = {-1};
        dispatcher.listeners.add((IntConsumer) i -> heard[0] = i);
        // Here the first argument, 4, is the number every listener on the dispatcher receives.
        new DeferredTask(4, 2, dispatcher).run();
        assertEquals(4, heard[0]);
        Selector selector = new Selector();
        new DeferredTask(3, 3, selector).run();
        assertEquals(3, selector.selected);
    }
}
