// Stand-in for Material's AppBarLayout (called members only).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import app.layout.behavior.HeaderScrollingViewBehavior;
import app.layout.behavior.ViewOffsetBehavior;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public class AppBarLayout extends LinearLayout {
    /** The last window insets kept (null unless it fits system windows). */
    public WindowInsetsCompat lastInsets;
    /** The status bar foreground drawn over the top inset. */
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }

    /** Height of the children that scroll off, from the top down to the first one that does not. */
    public int getTotalScrollRange() {
        // This is recomputed on every call, while Material caches the range until the layout
        // changes.
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int flags = scrollFlags(child);
            if ((flags & LayoutParams.SCROLL) == 0) {
                break;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((flags & LayoutParams.EXIT_UNTIL_COLLAPSED) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    /** Height of the enter-always children at the bottom, which scroll back in first. */
    public int getDownNestedPreScrollRange() {
        int range = 0;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if ((scrollFlags(child) & (LayoutParams.SCROLL | LayoutParams.ENTER_ALWAYS))
                    == (LayoutParams.SCROLL | LayoutParams.ENTER_ALWAYS)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else if (range > 0) {
                break;
            }
        }
        return range;
    }

    private static int scrollFlags(View child) {
        return child.getLayoutParams() instanceof LayoutParams ? ((LayoutParams) child.getLayoutParams()).scrollFlags : 0;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL = 1;
        public static final int EXIT_UNTIL_COLLAPSED = 2;
        public static final int ENTER_ALWAYS = 4;

        public int scrollFlags;

        public LayoutParams(int width, int height, int scrollFlags) {
            super(width, height);
            this.scrollFlags = scrollFlags;
        }
    }

    public static class ScrollingViewBehavior extends HeaderScrollingViewBehavior {
        /** The first AppBarLayout among the views, or null. */
        public static AppBarLayout findFirstDependency(List<View> views) {
            for (View view : views) {
                if (view instanceof AppBarLayout) {
                    return (AppBarLayout) view;
                }
            }
            return null;
        }
    }

    public static class BaseBehavior extends ViewOffsetBehavior {
        /** The bar's current offset, which its scrolling sibling follows. */
        public int getTopBottomOffsetForScrollingSibling() {
            return getTopAndBottomOffset();
        }
    }
}
