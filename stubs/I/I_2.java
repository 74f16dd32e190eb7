// Stand-in for androidx's ViewCompat (called members only).
package I;

import android.view.View;

public class I_2 {
    /** The view's elevation. */
    public static float i(View view) {
        return view.getElevation();
    }
}
