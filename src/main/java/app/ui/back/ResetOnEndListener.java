package app.ui.back;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Clears the slide translation and resets the scale once the slide animation ends. */
public final class ResetOnEndListener extends AnimatorListenerAdapter {
	public final SlideBackHelper owner;
	public final boolean leftEdge;
	public final int gravity;
	
	public ResetOnEndListener( SlideBackHelper owner, boolean left, int gravity ) {
		this.owner = owner;
		this.leftEdge = left;
		this.gravity = gravity;
	}
	
	@Override
	public final void onAnimationEnd( Animator animator ) {
		// Translation is cleared first, then progress 0 is applied again to restore scale. That
		// call does nothing while the view has zero width or height.
		owner.view.setTranslationX(0);
		owner.updateBackProgress2(0.0f, leftEdge, gravity);
	}
}
