// Stand-in for Material's WindowUtils, API 30 form (called members only).
package com.google.android.material.internal;

import android.app.Activity;
import android.graphics.Rect;

public final class WindowUtils {
    private WindowUtils() {
    }

    /** The bounds of the activity's window. */
    public static Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
