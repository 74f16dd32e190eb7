// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (called members only).
package com.google.android.material.sidesheet;

import android.view.View;

import app.ui.DeferredAction;

public class StateSettlingTracker {
    /** The state to settle to, whether the settling step is posted, and the behavior. */
    public int targetState;
    public boolean isContinueSettlingRunnablePosted;
    public final SideSheetBehavior behavior;

    public StateSettlingTracker(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /** Keeps settling towards the state: posts one settling step on the sheet's next frame. */
    public void continueSettlingToState(int targetState) {
        View sheet = behavior.viewRef == null ? null : behavior.viewRef.get();
        if (sheet == null) {
            return;
        }
        this.targetState = targetState;
        if (!isContinueSettlingRunnablePosted) {
            sheet.postOnAnimation(new DeferredAction(this, 2));
            isContinueSettlingRunnablePosted = true;
        }
    }
}
