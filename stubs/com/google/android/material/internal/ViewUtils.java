// Stand-in for Material's ViewUtils (called members only).
package com.google.android.material.internal;

import android.view.View;

public class ViewUtils {
    /** Whether the view lays out right to left. */
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
