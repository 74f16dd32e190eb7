// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (called members only).
package com.google.android.material.sidesheet;

import android.view.View;

import app.ui.DeferredAction;


public class StateSettlingTracker {
    /** The state to settle to, whether the settling step is posted, and the behavior. */
    public int b;
    public boolean c;
    public final Object e;

    public StateSettlingTracker(SideSheetBehavior behavior) {
        e = behavior;
    }

    /** Keeps settling towards the state: posts one settling step on the sheet's next frame. */
    public void a(int targetState) {
        SideSheetBehavior behavior = (SideSheetBehavior) e;
        View sheet = behavior.q == null ? null : behavior.q.get();
        if (sheet == null) {
            return;
        }
        b = targetState;
        if (!c) {
            sheet.postOnAnimation(new DeferredAction(this, 2));
            c = true;
        }
    }
}
