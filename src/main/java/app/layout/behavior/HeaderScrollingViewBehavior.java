package app.layout.behavior;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;

/**
 * Behavior for a scrolling content view that is laid out below an {@link AppBarLayout}.
 */
public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior {
    /**
     * Scratch rects reused on every layout so layout allocates nothing. tempRect holds the area
     * offered to the child and childRect holds where gravity places it.
     */
    public final Rect tempRect = new Rect();
    public final Rect childRect = new Rect();
    // Gap between the laid-out child's top and the header's bottom
    public int layoutGap = 0;
    // Largest number of pixels the child may overlap the header
    public int overlapTop;
    public HeaderScrollingViewBehavior() {
    }
    /**
     * The argument is not used, and the superclass always receives 0.
     */
    public HeaderScrollingViewBehavior(int variant) {
        super(0);
    }
    /**
     * Only match_parent or wrap_content children with an AppBarLayout dependency are measured
     * here. Returning false means this behavior did not measure the child.
     */
    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child,
                                        int parentWidthMeasureSpec, int widthUsed,
                                        int parentHeightMeasureSpec) {
        int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the child's height is set to match_parent/wrap_content then measure it
            // with the maximum visible height

            List<View> dependencies = parent.getDependencies(child);
            AppBarLayout header = AppBarLayout.ScrollingViewBehavior.findFirstDependency(dependencies);
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    // A header that fits system windows also gets the top and bottom insets
                    if (header.getFitsSystemWindows()) {
                        WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight += insets.getSystemWindowInsetTop()
                                    + insets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    // If the MeasureSpec doesn't limit the height, fall back to using the parent height
                    availableHeight = parent.getHeight();
                }

                // For example, with 1000 px available, a scroll range of 200 and a 300 px header,
                // the result is 1200 px. A SearchBar behavior keeps 1200 and shifts the child up
                // by 300 to overlap the header. Any other behavior uses 900, so the child fills
                // the screen once the header has scrolled away.
                int height = availableHeight + header.getTotalScrollRange();
                int headerHeight = header.getMeasuredHeight();
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY(-headerHeight);
                } else {
                    child.setTranslationY(0);
                    // Subtract the header height so the child fits below the header.
                    height -= headerHeight;
                }

                // wrap_content gets AT_MOST so the child may be shorter, and match_parent gets
                // EXACTLY.
                int heightMode = childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                        ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;

                // Now measure the scrolling view with the correct height
                parent.onMeasureChild(parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(height, heightMode), child);

                return true;
            }

        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        List<View> dependencies = parent.getDependencies(child);
        View header = AppBarLayout.ScrollingViewBehavior.findFirstDependency(dependencies);
        if (header != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
            // The area starts at the header's bottom and is a full parent height tall. For
            // example, with a 1000 px parent and a header bottom of 300, it runs from 300 to 1300,
            // before padding and margins.
            int bottom =
                    parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin;
            tempRect.set(left, top, right, bottom);

            WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null
                    && parent.getFitsSystemWindows()
                    && !child.getFitsSystemWindows()) {
                // If we're set to handle insets but this child isn't, then it has been measured as if there
                // are no insets. We need to lay it out to match horizontally.
                tempRect.left += parentInsets.getSystemWindowInsetLeft();
                tempRect.right -= parentInsets.getSystemWindowInsetRight();
            }

            Rect out = childRect;
            // With no gravity set, the child sits top-start, directly under the header.
            int absoluteGravity =
                    (lp.gravity == Gravity.NO_GRAVITY) ? Gravity.TOP | Gravity.START : lp.gravity;
            int overlap = getOverlapPixelsForOffset(header);
            Gravity.apply(
                    absoluteGravity, child.getMeasuredWidth(), child.getMeasuredHeight(),
                    tempRect, out, layoutDirection);
            // The child is moved up by the overlap. layoutGap uses the top before that shift, so
            // it measures the distance from the gravity placement to the header's bottom.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            layoutGap = out.top - header.getBottom();
        } else {
            // If we don't have a dependency, let the parent lay it out
            parent.onLayoutChild(child, layoutDirection);
            layoutGap = 0;
        }
    }

    /**
     * Returns how many pixels the child overlaps the header, scaled by how far the header is scrolled.
     */
    public final int getOverlapPixelsForOffset(View header) {
        // An overlapTop of 0 means no overlap, and the ratio is never computed.
        int overlap = 0;
        if (overlapTop != 0) {
            float ratio = 0.0f;
            if (header instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) header;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int preScrollDown = appBarLayout.getDownNestedPreScrollRange();
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).behavior;
                int offset;
                if (behavior instanceof AppBarLayout.BaseBehavior) {
                    offset = ((AppBarLayout.BaseBehavior) behavior).getTopBottomOffsetForScrollingSibling();
                } else {
                    offset = 0;
                }
                // Within the pre scroll distance of the header the ratio stays 0
                if (preScrollDown == 0 || totalScrollRange + offset > preScrollDown) {
                    int availScrollRange = totalScrollRange - preScrollDown;
                    if (availScrollRange != 0) {
                        // For example, with a scroll range of 300 and a pre-scroll of 100,
                        // availScrollRange is 200. An offset of -100 gives a ratio of 0.5, so an
                        // overlapTop of 40 yields 20. An offset of 0 gives the full 40.
                        ratio = 1f + ((float) offset / availScrollRange);
                    }
                }
            }
            // Clamping keeps the overlap within 0..overlapTop even when the ratio falls outside
            // 0..1.
            overlap = MathUtils.clamp((int) (ratio * overlapTop), 0, overlapTop);
        }
        return overlap;
    }
}
