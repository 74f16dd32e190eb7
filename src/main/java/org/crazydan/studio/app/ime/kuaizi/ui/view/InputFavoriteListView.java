/*
 * Lists favorites as rows under a clear-all button and reports user actions as events.
 * setFavorites replaces the ListHolder adapter's items and rebuilds the rows. A row tap runs an
 * app.sidesheet DeferredTask built from the row's index, 1 and the holder. A long press posts a
 * delete action carrying that favorite, and the clear-all button opens a confirmation popup.
 * postAction puts a GestureAction and its payload into a SimpleGestureEvent as primary and
 * secondary, and hands it synchronously to every eventBus subscriber in list order.
 */
package org.crazydan.studio.app.ime.kuaizi.ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import action.FavoriteListAction;

import app.list.ListHolder;
import app.mapping.ViewUpdater;
import app.model.RecordSnapshot;
import app.sidesheet.DeferredTask;

import event.GestureAction;

import gesture.ActionPopup;
import gesture.ConstraintSetStates;
import gesture.R;

import gesture2.InputEventBuilder;
import gesture2.SimpleGestureEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The favorites list: its adapter (a ListHolder) holds the records, its event bus carries the
 * list's events. One row per favorite shows its text under a clear-all button: a tap on a row
 * commits the favorite, a long press deletes it, clear all asks first.
 */
public class InputFavoriteListView extends FrameLayout {
    public final EventBus eventBus = new EventBus();
    public Object adapter;
    private final LinearLayout rows;

    public InputFavoriteListView(Context context) {
        super(context);
        ListHolder holder = new ListHolder();
        // Links the holder back to this view before it becomes the adapter.
        holder.view = this;
        adapter = holder;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        ActionPopup popup = new ActionPopup(this);
        popup.message = context.getString(R.string.favorite_clear_all_confirm);
        popup.positiveAction = new ConstraintSetStates(context.getString(R.string.ok),
                (Runnable) () -> postAction(GestureAction.InputFavorite_Clear_All, null));
        popup.negativeAction = new ConstraintSetStates(context.getString(R.string.cancel), (Runnable) () -> {});
        TextView clear = new TextView(context);
        clear.setId(R.id.clear_all);
        clear.setText(R.string.favorite_clear_all);
        clear.setOnClickListener(v -> popup.show());
        rows.addView(clear);
    }

    public Object getAdapter() {
        return adapter;
    }

    /** The favorites (RecordSnapshots) go into the adapter and are shown, one row each. */
    public void setFavorites(List<?> favorites) {
        ListHolder holder = (ListHolder) adapter;
        holder.items.clear();
        holder.items.addAll(favorites);
        // Keeps child 0, the clear-all button, and drops the previous favorite rows; when only the
        // button is there, zero views are removed.
        rows.removeViews(1, rows.getChildCount() - 1);
        for (int i = 0; i < favorites.size(); i++) {
            // An element that is not a RecordSnapshot throws here, after the adapter already holds
            // the new list.
            RecordSnapshot favorite = (RecordSnapshot) favorites.get(i);
            TextView row = new TextView(getContext());
            new ViewUpdater(favorite, 1).accept(row);
            // Effectively final copy of i for the click lambda.
            int index = i;
            row.setOnClickListener(v -> new DeferredTask(index, 1, holder).run());
            row.setOnLongClickListener(v -> postAction(GestureAction.InputFavorite_Delete,
                    new FavoriteListAction(new ArrayList<>(List.of(favorite)))));
            rows.addView(row);
        }
    }

    private boolean postAction(GestureAction action, Object payload) {
        eventBus.post(SimpleGestureEvent.build(builder -> {
            ((InputEventBuilder) builder).primary = action;
            ((InputEventBuilder) builder).secondary = payload;
        }));
        // True tells the long-click listener that the press is consumed.
        return true;
    }

    public static final class EventBus {
        /**
         * Subscribers may be added or removed while post iterates, since iteration runs over a
         * snapshot of the list.
         */
        public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

        public void post(Object event) {
            subscribers.forEach(subscriber -> subscriber.accept(event));
        }
    }
}
