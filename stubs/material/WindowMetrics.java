// Stand-in for Material's WindowUtils, API 30 form (called members only).
package material;

import android.app.Activity;
import android.graphics.Rect;

public final class WindowMetrics {
    private WindowMetrics() {
    }

    /** The bounds of the activity's window. */
    public static Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
