// Stand-in for Material's R.styleable.MaterialAlertDialog (called members only).
package com.google.android.material.dialog;

import gesture.R;

public class MaterialAlertDialogStyleable {
    public static final int[] MaterialAlertDialog = {R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd,
            R.attr.backgroundInsetStart, R.attr.backgroundInsetTop, R.attr.backgroundTint};
}
