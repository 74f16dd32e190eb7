package org.crazydan.studio.app.ime.kuaizi.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The favorites list: its adapter holds the records, its event bus carries the list's events. */
public class InputFavoriteListView extends FrameLayout {
    public final EventBus eventBus = new EventBus();
    public Object adapter;

    public InputFavoriteListView(Context context) {
        super(context);
    }

    public Object getAdapter() {
        return adapter;
    }

    public static final class EventBus {
        public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

        public void post(Object event) {
            subscribers.forEach(subscriber -> subscriber.accept(event));
        }
    }
}
