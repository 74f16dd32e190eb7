/*
 * An animator listener that moves a side sheet view's margin from marginStart toward 0 as the
 * animation runs. It writes each value through the behavior's edge helper and requests a new
 * layout on every frame.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.sidesheet.base.EdgeHelper;

import motion.MotionMath;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior target;
    public final ViewGroup.MarginLayoutParams viewLayout;
    public final int marginStart;
    public final View view;

    public MarginAnimatorUpdateListener(SideSheetBehavior target, ViewGroup.MarginLayoutParams viewLayout, int marginStart, View view) {
        this.target = target;
        this.viewLayout = viewLayout;
        this.marginStart = marginStart;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // sheetDelegate is read on each update, so whatever helper the behavior holds at that
        // frame is the one used.
        EdgeHelper callback = this.target.sheetDelegate;
        // getAnimatedFraction already has the animator's interpolator applied, so the margin
        // follows the animation's easing.
        float animatedFraction = animation.getAnimatedFraction();

        int margin = MotionMath.lerpInt(this.marginStart, 0, animatedFraction);
        // The helper held in target.sheetDelegate decides which margin receives the value.
        callback.setMargin(this.viewLayout, margin);

        // Changing the layout params alone does not move the view, so requestLayout makes the new
        // margin take effect.
        this.view.requestLayout();
    }
}
