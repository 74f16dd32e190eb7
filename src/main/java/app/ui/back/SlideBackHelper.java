/*
 * Maps back-gesture progress to a scale of the view anchored at the edge its gravity resolves to,
 * and counter-scales the children. On commit it slides the view off that edge; a
 * ResetOnEndListener then clears the translation and reapplies progress 0. On cancel it animates
 * all scales back to 1.
 */
package app.ui.back;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.interpolator.view.animation.LookupTableInterpolator;

import motion.MotionMath;

/**
 * Scales a view from its gravity edge as a back gesture progresses and slides it off screen
 * when the gesture is committed.
 */
public final class SlideBackHelper extends BackAnimationHelper {
	public final float scaleYDistance;
	public final float maxTranslationX;
	public final float maxScaleX;
	
	public SlideBackHelper( View view ) {
		super( view );
		Resources resources = view.getResources();
		maxTranslationX = resources.getDimension(2131165391 );
		maxScaleX = resources.getDimension(2131165390 );
		scaleYDistance = resources.getDimension(2131165392 );
	}
	
	public final void updateBackProgress2( float progress, boolean swipingEnd, int gravity ) {
		float interpolatedProgress = progressInterpolator.getInterpolation( progress );
		// Gravity is resolved against the layout direction first, so START counts as LEFT in a
		// left-to-right view.
		boolean canNotSwipeEnd =
				( Gravity.getAbsoluteGravity( gravity, view.getLayoutDirection()) & Gravity.LEFT ) == Gravity.LEFT;
		// direction 1 widens the view and direction 0 narrows it.
		int direction = swipingEnd == canNotSwipeEnd ? 1 : 0;
		
		int width = view.getWidth();
		int height = view.getHeight();
		if ( width <= 0 || height <= 0 ) {
			return;
		}
		
		float translationRatio = maxTranslationX / width;
		float scaleRatio = maxScaleX / width;
		float scaleYRatio = scaleYDistance / height;
		
		view.setPivotX(canNotSwipeEnd ? 0.0f : width );
		// This value is used as a scale offset, not a translation. Example: maxTranslationX 24 and
		// width 240 give 0.1, so full progress with direction 0 yields scaleX 0.9.
		float translationX = MotionMath.lerp( 0.0f, direction == 0 ? -translationRatio : scaleRatio, interpolatedProgress );
		float scaleX = translationX + 1.0f;
		view.setScaleX( scaleX );
		float scaleY = 1.0f - MotionMath.lerp( 0.0f, scaleYRatio, interpolatedProgress );
		view.setScaleY( scaleY );
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				float childPivotX;
				if ( canNotSwipeEnd ) {
					// Children pivot at the view's opposite edge, given in child coordinates.
					// Example: a 100-wide child with right edge 300 in a 400-wide view gets 100 +
					// 100 = 200.
					childPivotX = child.getWidth() + (width - child.getRight());
				} else {
					childPivotX = -child.getLeft();
				}
				child.setPivotX( childPivotX );
				child.setPivotY( -child.getTop() );
				// When widening, children shrink by the same offset, so the net horizontal scale
				// is (1+t)(1-t). The vertical factor then makes each child's net vertical scale
				// match its net horizontal scale.
				float childScaleX = direction != 0 ? 1.0f - translationX : 1.0f;
				float childScaleY = 1.0f;
				if ( scaleY != 0 ) {
					childScaleY = ( scaleX / scaleY ) * childScaleX;
				}
				child.setScaleX( childScaleX );
				child.setScaleY( childScaleY );
			}
		}
	}
	
	public final void cancelBackProgress2() {
		// A missing back event only logs a warning. The event is cleared before animating, so a
		// second call returns without starting anything.
		if ( this.backEvent == null) {
			Log.w( "MaterialBackHelper",
					"Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
		}
		
		BackEventCompat backEvent = this.backEvent;
		this.backEvent = null;
		if ( backEvent == null ) {
			return;
		}
		
		AnimatorSet resetAnimator = new AnimatorSet();
		resetAnimator.playTogether( ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++) {
				resetAnimator.playTogether( ObjectAnimator.ofFloat(vg.getChildAt(i), View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(vg.getChildAt(i), View.SCALE_Y, 1.0f));
			}
		}
		resetAnimator.setDuration(cancelDuration);
		resetAnimator.start();
	}
	
	public final void startSlideAnimation( BackEventCompat backEvent, int gravity, AnimatorListenerAdapter animatorListener,
			ValueAnimator.AnimatorUpdateListener updateListener ) {
		boolean swipingEnd;
		// BackEventCompat defines edge 0 as EDGE_LEFT, so swipingEnd is true for swipes from the
		// left edge.
		swipingEnd = backEvent.getSwipeEdge() == 0;
		
		boolean canNotSwipeEnd =
				( Gravity.getAbsoluteGravity( gravity, view.getLayoutDirection()) & Gravity.LEFT ) == Gravity.LEFT;
		
		float currentTranslationX = view.getWidth() * view.getScaleX();
		int distance = 0;
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if ( layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)layoutParams;
			distance = canNotSwipeEnd ? margin.leftMargin : margin.rightMargin;
		}
		// The target is the scaled width plus the margin on the gravity side. Example: width 300,
		// scaleX 0.9 and leftMargin 16 with left gravity give -286.
		float viewEdge = currentTranslationX + distance;
		float targetTranslationX = canNotSwipeEnd ? -viewEdge : viewEdge;
		ObjectAnimator animator = ObjectAnimator.ofFloat( view, View.TRANSLATION_X, targetTranslationX );
		if (updateListener != null) {
			animator.addUpdateListener(updateListener);
		}
		animator.setInterpolator(new LookupTableInterpolator(1));
		// The duration is interpolated between durationStart and durationEnd by the gesture's
		// progress.
		animator.setDuration(MotionMath.lerpInt(durationStart, durationEnd, backEvent.getProgress()));
		// The reset listener is added before the caller's listener, and listeners are notified in
		// the order they were added.
		animator.addListener( new ResetOnEndListener( this, swipingEnd, gravity ) );
		animator.addListener(animatorListener);
		animator.start();
	}
}
