// Stand-in for Material's ViewOffsetHelper (called members only).
package com.google.android.material.appbar;

import android.view.View;

public class ViewOffsetHelper {
    public Object view;
    // The view's position from its last layout
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;

    /** Moves the view back to its laid-out position, shifted down by topAndBottomOffset. */
    public void updateOffsets() {
        View v = (View) view;
        v.offsetTopAndBottom(topAndBottomOffset - (v.getTop() - layoutTop));
        // Material also shifts the view left and right by its own offset; here the horizontal
        // offset is always zero.
        v.offsetLeftAndRight(layoutLeft - v.getLeft());
    }
}
