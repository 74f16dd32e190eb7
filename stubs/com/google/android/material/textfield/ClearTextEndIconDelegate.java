// Stand-in for Material's ClearTextEndIconDelegate (called members only).
package com.google.android.material.textfield;

import android.view.View;

public class ClearTextEndIconDelegate {
    /** The end icon. */
    public View d;

    public ClearTextEndIconDelegate(View endIcon) {
        d = endIcon;
    }

    /** Shows or hides the clear-text icon. */
    public void t(boolean show) {
        d.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
