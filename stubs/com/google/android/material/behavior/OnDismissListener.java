// Stand-in for Material's SwipeDismissBehavior.OnDismissListener (called members only).
package com.google.android.material.behavior;

import android.view.View;

public interface OnDismissListener {
    /**
     * Material's listener also has onDragStateChanged, which this one does not.
     */
    void onDismiss(View view);
}
