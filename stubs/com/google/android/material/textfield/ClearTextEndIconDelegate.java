// Stand-in for Material's ClearTextEndIconDelegate (called members only).
package com.google.android.material.textfield;

import android.view.View;

public class ClearTextEndIconDelegate {
    /** The end icon. */
    public View endIconView;

    public ClearTextEndIconDelegate(View endIcon) {
        endIconView = endIcon;
    }

    /** Shows or hides the clear-text icon. */
    public void animateIcon(boolean show) {
        // There is no animation here, unlike Material.
        endIconView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
