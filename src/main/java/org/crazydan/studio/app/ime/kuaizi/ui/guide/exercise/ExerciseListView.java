/*
 * Holds the exercise pages in an adapter and the index of the active page; scrolling only records
 * that index.
 */
package org.crazydan.studio.app.ime.kuaizi.ui.guide.exercise;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The exercises, shown one page at a time. */
public class ExerciseListView extends FrameLayout {
    private final Adapter adapter = new Adapter();
    private int activePagePosition;

    public ExerciseListView(Context context) {
        super(context);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public int getActivePagePosition() {
        return activePagePosition;
    }

    public void scrollToPage(int position) {
        // Nothing checks the index against adapter.pages, so callers pass one in range.
        activePagePosition = position;
    }

    public static class Adapter {
        /**
         * Callers fill this list directly.
         */
        public final List<Object> pages = new ArrayList<>();
    }
}
