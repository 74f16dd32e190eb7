/*
 * An edge helper that gives a SideSheetBehavior the geometry for one sheet edge. Kind 0 places the
 * hidden sheet past the left side, at minus its width and margin, and any other kind places it at
 * the parent's right edge. Every method reads widths and margins from behavior on each call, so
 * results track its latest values. Kind 0 writes leftMargin and the other kind writes rightMargin.
 */
package app.sidesheet;

import app.sidesheet.base.EdgeHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback extends EdgeHelper {
    public final int kind;
    public final SideSheetBehavior behavior;

    public SideSheetCallback(SideSheetBehavior behavior, int kind) {
        super(0);
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final float getFraction(int sheetLeft) {
        switch (kind) {
            case 0:
                float hidePosition = getHiddenPosition();
                // The result is a float division. With childWidth=280, innerMargin=20 and
                // parentInnerEdge=0, hidden is -300 and visible is 20, so sheetLeft -140 gives
                // 160/320 = 0.5. Equal ends give Infinity or NaN, not an exception.
                return (sheetLeft - hidePosition) / (getVisibleWidth() - hidePosition);
            default:
                float hidePosition2 = behavior.parentWidth;
                // With parentWidth=1080, childWidth=280 and innerMargin=20, visible is 780, so sheetLeft
                // 930 gives 150/300 = 0.5.
                return (hidePosition2 - sheetLeft) / (hidePosition2 - getVisibleWidth());
        }
    }

    @Override
    public final int getOuterOffset() {
        switch (kind) {
            case 0:
                // Kind 0 reports the sheet's full width as a negative offset. The other kind
                // reports its visible position.
                return -behavior.childWidth;
            default:
                return getVisibleWidth();
        }
    }

    @Override
    public final boolean shouldSettle(View child, float velocity) {
        switch (kind) {
            case 0:
                float left = child.getLeft();
                // The edge is projected ahead by hideFriction times velocity. For example, left
                // -100, friction 0.1 and velocity 2000 give 100, which is above the 0.5 threshold.
                return Math.abs(left + (behavior.hideFriction * velocity)) > 0.5f;
            default:
                float right = child.getRight();
                return Math.abs(right + (behavior.hideFriction * velocity)) > 0.5f;
        }
    }

    @Override
    public final int getAnchorOffset() {
        switch (kind) {
            case 0:
                return behavior.innerMargin;
            default:
                return behavior.parentWidth;
        }
    }

    @Override
    public final boolean isDraggingOutward(float velocity) {
        switch (kind) {
            case 0:
                // Kind 0 answers true for rightward velocity and the other kind for leftward
                // velocity. Zero velocity is false for both.
                return velocity > 0;
            default:
                return velocity < 0;
        }
    }

    @Override
    public final int getVisibleWidth() {
        switch (kind) {
            case 0:
                // In kind 0, parentInnerEdge 0 with innerMargin 20 gives 20. In the other kind,
                // 1080 - 280 - 20 gives 780. Negative results clamp to 0.
                return Math.max(0, behavior.parentInnerEdge + behavior.innerMargin);
            default:
                return Math.max(0, behavior.parentWidth - behavior.childWidth - behavior.innerMargin);
        }
    }

    @Override
    public final int getEdgeAfterView(View child) {
        switch (kind) {
            case 0:
                // The edge lies one innerMargin beyond the child's side that faces into the
                // parent.
                return child.getRight() + behavior.innerMargin;
            default:
                return child.getLeft() - behavior.innerMargin;
        }
    }

    @Override
    public final boolean shouldHide(View child) {
        switch (kind) {
            case 0:
                // The threshold uses integer division of the visible and hidden values. Kind 0
                // with 20 and -300 gives (20 + 300) / 2 = 160. The other kind with 780 and 1080
                // gives (780 + 1080) / 2 = 930.
                return child.getRight() < (getVisibleWidth() - getHiddenPosition()) / 2;
            default:
                return child.getLeft() > (getVisibleWidth() + behavior.parentWidth) / 2;
        }
    }

    @Override
    public final boolean isHorizontalFling(float velocityX, float velocityY) {
        switch (kind) {
            case 0:
                // Both kinds use the same test. The horizontal speed must beat the vertical speed
                // and exceed 500, so velocityX -600 with velocityY 100 is true, while 400 with 0
                // is false.
                if (Math.abs(velocityX) > Math.abs(velocityY)
                        && Math.abs(velocityX) > 500) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(velocityX) > Math.abs(velocityY)
                        && Math.abs(velocityX) > 500) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void setMarginIfInRange(ViewGroup.MarginLayoutParams layoutParams, int leftMargin, int value) {
        switch (kind) {
            case 0:
                // The margin is only written when leftMargin is at most behavior.parentWidth.
                if (leftMargin <= behavior.parentWidth) {
                    layoutParams.leftMargin = value;
                    break;
                }
                break;
            default:
                int hidePosition2 = behavior.parentWidth;
                if (leftMargin <= hidePosition2) {
                    // The right margin is the distance from leftMargin to the parent's right edge.
                    // For example, parentWidth 1080 and leftMargin 800 give 280.
                    layoutParams.rightMargin = hidePosition2 - leftMargin;
                    break;
                }
                break;
        }
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams layoutParams, int leftMargin) {
        switch (kind) {
            case 0:
                // Unlike setMarginIfInRange, the value is written as is, with no range check.
                layoutParams.leftMargin = leftMargin;
                break;
            default:
                layoutParams.rightMargin = leftMargin;
                break;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout parent) {
        switch (kind) {
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    @Override
    public final int getMarginValue(ViewGroup.MarginLayoutParams params) {
        switch (kind) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final int getSettleDirection() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams params) {
        switch (kind) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final int getHiddenPosition() {
        switch (kind) {
            case 0:
                // With childWidth 280 and innerMargin 20 this is -300, so the sheet and its margin
                // sit fully past the left side.
                return -behavior.childWidth - behavior.innerMargin;
            default:
                return behavior.parentWidth;
        }
    }
}
