// Stand-in for Material's CarouselLayoutManager (called members only).
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    /** The list it lays out and the keyline states computed for it (null until the next layout). */
    public final View recyclerView;
    public Object keylineStateList;

    public CarouselLayoutManager(View recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Drops the keyline states and asks for a layout, which computes them again. */
    public void refreshKeylineState() {
        keylineStateList = null;
        recyclerView.requestLayout();
    }
}
