// Stand-in for Material's SwipeDismissBehavior (called members only).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int f_2;
    public swipe.DismissListener c;

    /** Whether the view may be swiped away; the base behaviour allows every view. */
    public boolean w(View view) {
        return true;
    }
}
