// Stand-in for Material's SwipeDismissBehavior (called members only).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int swipeDirection;
    public OnDismissListener listener;

    /** Whether the view may be swiped away; the base behaviour allows every view. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
