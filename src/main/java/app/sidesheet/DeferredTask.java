/*
 * A Runnable that performs one deferred action chosen by kind, with the type of target depending
 * on kind. Kind 0 settles a side sheet's view, kind 1 posts a gesture event for one favorite item,
 * and kind 2 calls every dispatcher listener. Any other kind selects an index on a Selector.
 */
package app.sidesheet;

import android.view.View;

import action.FavoriteAction;

import app.dispatch.Dispatcher;
import app.dispatch.ListenerCallback;
import app.ime.layout.ItemConsumer;
import app.list.ListHolder;
import app.model.RecordSnapshot;
import app.select.Selector;

import gesture2.SimpleGestureEvent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.crazydan.studio.app.ime.kuaizi.ui.view.InputFavoriteListView;

/**
 * What index means depends on the kind. It is a value for behavior.startSettling, an adapter position, an
 * argument for each listener, or a selection index.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public DeferredTask(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View root = behavior.viewRef.get();
                // When behavior.viewRef yields no view, the call is skipped.
                if (root != null) {
                    behavior.startSettling(root, this.index, false);
                }
                break;
            case 1:
                ListHolder holder = (ListHolder) this.target;
                InputFavoriteListView list = (InputFavoriteListView) holder.view;
                // The adapter is read at index when the task runs, not when it is created, so the
                // position must still be valid at that moment.
                RecordSnapshot snapshot = (RecordSnapshot) ((ListHolder) list.getAdapter()).itemAt(this.index);
                FavoriteAction item = new FavoriteAction(snapshot);
                // The FavoriteAction is wrapped in an ItemConsumer of kind 6 before the event is
                // built, and the event goes to the list's own event bus.
                SimpleGestureEvent event = SimpleGestureEvent.build(new ItemConsumer(item, 6));
                list.eventBus.post(event);
                break;
            case 2:
                Dispatcher dispatcher = (Dispatcher) this.target;
                // A single ListenerCallback built from index is passed to every listener.
                dispatcher.listeners.forEach(new ListenerCallback(this.index));
                break;
            default:
                Selector selector = (Selector) this.target;
                selector.select(this.index);
                break;
        }
    }
}
