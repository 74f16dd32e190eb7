// Stand-in for Material's RadialViewGroup (called members only).
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RadialViewGroup extends FrameLayout {
    /** Distance of the children from the centre. */
    public int radius;

    public RadialViewGroup(Context context) {
        super(context);
    }

    /** Puts the children on a circle around the centre, clockwise from the top, at equal angles. */
    public void updateLayoutParams() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Material places the children by circle constraints, not translation.
            double angle = Math.toRadians(360.0 * i / count);
            child.setTranslationX((float) (radius * Math.sin(angle)));
            child.setTranslationY((float) (-radius * Math.cos(angle)));
        }
    }
}
