// Stand-in for Material's SideSheetBehavior (called members only).
package com.google.android.material.sidesheet;

import android.view.View;

import app.sidesheet.DeferredTask;
import app.sidesheet.base.EdgeHelper;

import coordinator.ChildBehavior;

import java.lang.ref.WeakReference;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior extends ChildBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet's edge geometry. */
    public EdgeHelper b;
    /** The drag helper that settles the sheet. */
    public ViewDragHelper j;
    /** The sheet's state. */
    public int i = STATE_EXPANDED;
    // Friction applied to a fling's velocity when deciding to hide
    public float l = 0.1f;
    // Sheet width, parent width, parent inner edge and inner margin
    public int m;
    public int n;
    public int o;
    public int p;
    /** The sheet view. */
    public WeakReference<View> q;

    /** Sets the state: at once without a sheet, else by settling the sheet (after a pending layout). */
    public void w(int state) {
        View child = q == null ? null : q.get();
        if (child == null) {
            x(state);
            return;
        }
        Runnable settle = new DeferredTask(state, 0, this);
        if (child.isLayoutRequested() && child.isAttachedToWindow()) {
            child.post(settle);
        } else {
            settle.run();
        }
    }

    public void x(int state) {
        i = state;
    }

    /** Moves the sheet to the left edge of the state, expanded or hidden. */
    public void z(View child, int state, boolean releasing) {
        int left;
        if (state == STATE_EXPANDED) {
            left = b.getVisibleWidth();
        } else if (state == STATE_HIDDEN) {
            left = b.getHiddenPosition();
        } else {
            throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
        child.offsetLeftAndRight(left - child.getLeft());
        x(state);
    }
}
