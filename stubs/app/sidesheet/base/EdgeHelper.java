// Stand-in for Material's SheetDelegate, a side sheet's edge geometry (called members only).
package app.sidesheet.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class EdgeHelper {
    public EdgeHelper(int unused) {
    }

    public abstract float getFraction(int sheetLeft);

    public abstract int getOuterOffset();

    public abstract boolean shouldSettle(View child, float velocity);

    public abstract int getAnchorOffset();

    public abstract boolean isDraggingOutward(float velocity);

    public abstract int getVisibleWidth();

    public abstract int getEdgeAfterView(View child);

    public abstract boolean shouldHide(View child);

    public abstract boolean isHorizontalFling(float velocityX, float velocityY);

    public abstract void setMarginIfInRange(ViewGroup.MarginLayoutParams layoutParams, int leftMargin, int value);

    public abstract void setMargin(ViewGroup.MarginLayoutParams layoutParams, int margin);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getMarginValue(ViewGroup.MarginLayoutParams params);

    public abstract int getSettleDirection();

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getHiddenPosition();
}
