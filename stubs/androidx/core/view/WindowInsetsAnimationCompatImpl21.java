// Stand-in for androidx's WindowInsetsAnimationCompat.Impl21 dispatch (called members only).
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

public class WindowInsetsAnimationCompatImpl21 {
    /** Tells the view and its descendants that the insets animation ended: each callback tag runs. */
    public static void dispatchOnEnd(View view) {
        // Reads the plain tag; androidx reads a keyed callback tag.
        if (view.getTag() instanceof Runnable) {
            ((Runnable) view.getTag()).run();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(group.getChildAt(i));
            }
        }
    }
}
