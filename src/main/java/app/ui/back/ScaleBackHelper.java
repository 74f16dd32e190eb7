/*
 * Reads two shrink distances from dimension resources and, for a back progress value, scales the
 * view toward its bottom edge. Children are counter-scaled so their content keeps one uniform
 * scale. createResetAnimator returns an unstarted set that animates those scales back to 1.
 */
package app.ui.back;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.LookupTableInterpolator;

import motion.MotionMath;

/**
 * Shrinks a view, pivoting at its bottom edge, as a back gesture progresses and animates its
 * scale back to normal.
 */
public final class ScaleBackHelper extends BackAnimationHelper {
	
	public final float shiftX;
	public final float shiftY;
	
	public ScaleBackHelper( View view ) {
		super( view );
		
		Resources resources = view.getResources();
		shiftX = resources.getDimension( 2131165386 );
		shiftY = resources.getDimension( 2131165387 );
	}
	
	public final AnimatorSet createResetAnimator() {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether( ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
		if (view instanceof ViewGroup ) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++) {
				// Children reset only SCALE_Y, because updateProgress changes only their vertical
				// scale.
				animatorSet.playTogether( ObjectAnimator.ofFloat(vg.getChildAt(i), View.SCALE_Y, 1.0f));
			}
		}
		animatorSet.setInterpolator(new LookupTableInterpolator(1));
		return animatorSet;
	}
	
	public final void updateProgress( float progress ) {
		float interpolatedProgress = progressInterpolator.getInterpolation( progress );
		
		float width = view.getWidth();
		float height = view.getHeight();
		// Before layout the size is 0 and the fractions below would be infinite, so nothing
		// changes.
		if ( width <= 0 || height <= 0 ) {
			return;
		}
		
		// Example: shiftX 48 and width 480 give 0.1, so at interpolated progress 0.5 scaleX
		// becomes 0.95.
		float scaleXDistanceFraction = shiftX / width;
		float scaleYDistanceFraction = shiftY / height;
		float scaleXDistance = MotionMath.lerp( 0.0f, scaleXDistanceFraction, interpolatedProgress );
		float scaleYDistance = MotionMath.lerp( 0.0f, scaleYDistanceFraction, interpolatedProgress );
		float scaleX = 1 - scaleXDistance;
		float scaleY = 1 - scaleYDistance;
		view.setScaleX( scaleX );
		view.setPivotY( height );
		view.setScaleY( scaleY );
		if (view instanceof ViewGroup ) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				child.setPivotY( -child.getTop() );
				float scaleRatio = 1.0f;
				if ( scaleY != 0 ) {
					// This ratio makes a child's net vertical scale equal the view's horizontal
					// scale. Example: scaleX 0.95 and scaleY 0.9 give about 1.056, and 0.9 times
					// that is 0.95.
					scaleRatio = scaleX / scaleY;
				}
				child.setScaleY( scaleRatio );
			}
		}
	}
}
