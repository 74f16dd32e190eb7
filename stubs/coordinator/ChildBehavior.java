// Stand-in for CoordinatorLayout.Behavior (called members only).
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ChildBehavior {
    /** Returns true when the behavior measured the child; false lets the parent measure it. */
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    /** Returns true when the behavior laid out the child; false lets the parent lay it out. */
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
