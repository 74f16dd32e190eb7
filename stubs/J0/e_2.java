// Stand-in for Material's ClearTextEndIconDelegate (called members only).
package J0;

import android.view.View;

public class e_2 {
    /** The end icon. */
    public View d;

    public e_2(View endIcon) {
        d = endIcon;
    }

    /** Shows or hides the clear-text icon. */
    public void t(boolean show) {
        d.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
