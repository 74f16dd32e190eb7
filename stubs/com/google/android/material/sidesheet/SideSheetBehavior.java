// Stand-in for Material's SideSheetBehavior (called members only).
package com.google.android.material.sidesheet;

import android.view.View;

import app.sidesheet.DeferredTask;
import app.sidesheet.base.EdgeHelper;

import java.lang.ref.WeakReference;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior extends CoordinatorLayout.Behavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet's edge geometry. */
    public EdgeHelper sheetDelegate;
    /** The drag helper that settles the sheet. */
    public ViewDragHelper viewDragHelper;
    /** The sheet's state. */
    public int state = STATE_EXPANDED;
    // Friction applied to a fling's velocity when deciding to hide
    public float hideFriction = 0.1f;
    // Sheet width, parent width, parent inner edge and inner margin
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;
    /** The sheet view. */
    public WeakReference<View> viewRef;

    /** Sets the state: at once without a sheet, else by settling the sheet (after a pending layout). */
    public void setState(int state) {
        View child = viewRef == null ? null : viewRef.get();
        if (child == null) {
            setStateInternal(state);
            return;
        }
        Runnable settle = new DeferredTask(state, 0, this);
        if (child.isLayoutRequested() && child.isAttachedToWindow()) {
            child.post(settle);
        } else {
            settle.run();
        }
    }

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Moves the sheet to the left edge of the state, expanded or hidden. */
    public void startSettling(View child, int state, boolean releasing) {
        int left;
        if (state == STATE_EXPANDED) {
            left = sheetDelegate.getVisibleWidth();
        } else if (state == STATE_HIDDEN) {
            left = sheetDelegate.getHiddenPosition();
        } else {
            throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
        // This jumps there at once, while Material slides the sheet with the drag helper.
        child.offsetLeftAndRight(left - child.getLeft());
        setStateInternal(state);
    }
}
