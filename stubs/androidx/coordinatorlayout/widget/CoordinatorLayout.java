// Stand-in for androidx's CoordinatorLayout (called members only).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorLayout extends ViewGroup {
    /** The last window insets handed to this layout. */
    public WindowInsetsCompat lastInsets;
    /** Whether the status bar background is drawn (there is a top inset). */
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public WindowInsetsCompat getLastWindowInsets() {
        return lastInsets;
    }

    /** The views the child's layout may depend on: every other child, in child order. */
    public List<View> getDependencies(View child) {
        List<View> dependencies = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != child) {
                dependencies.add(getChildAt(i));
            }
        }
        return dependencies;
    }

    /** Measures a child with its margins, no height used. */
    public void onMeasureChild(int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, View child) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, 0);
    }

    /** Places a child by its gravity (top-start when none) inside the padding, less its margins. */
    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect area = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin,
                getHeight() - getPaddingBottom() - lp.bottomMargin);
        Rect out = new Rect();
        int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), area, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Behavior behavior = lp.behavior;
            if (behavior == null || !behavior.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec)) {
                onMeasureChild(widthMeasureSpec, 0, heightMeasureSpec, child);
            }
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int layoutDirection = getLayoutDirection();
        // Gone children are laid out too, in child order; androidx skips them and uses dependency
        // order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (behavior == null || !behavior.onLayoutChild(this, child, layoutDirection)) {
                onLayoutChild(child, layoutDirection);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Keeps only width and height; androidx also copies margins from margin params.
        return new LayoutParams(p.width, p.height);
    }

    /** A child view's behavior: it may measure and lay out the child in place of the layout. */
    public abstract static class Behavior {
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

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        public Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
