// Stand-in for androidx's ViewCompat (called members only).
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    /** The view's elevation. */
    public static float getElevation(View view) {
        return view.getElevation();
    }
}
