// Stand-in for appcompat's WindowDecorActionBar (called members only).
package e;

import android.view.View;

public class P_2 {
    /** The action bar's container view. */
    public View l;
}
