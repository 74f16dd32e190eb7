package app.ui;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MultiCallback;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.core.graphics.ColorUtils;

/**
 * Per-frame handler that updates the drawer scrim color, invalidates a view's parent
 * or applies the animated alpha value during an animation.
 *
 * @see ScrimColors
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final Object target;

	public AnimatorUpdateHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * This constructor always uses kind 1 and does not keep the view.
	 */
	public AnimatorUpdateHandler(MultiCallback d, View view) {
		this.kind = 1;
		this.target = d;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		switch (kind) {
			case 0:
				float f0 = animator.getAnimatedFraction();
				// -1728053248 is the same scrim color that ScrimColors reads its alpha from and
				// that AnimatorCleanupListener restores on end.
				int i0 = ColorUtils.setAlphaComponent(-1728053248
						, motion.MotionMath.lerpInt(ScrimColors.scrimAlpha, 0, f0));
				((DrawerLayout) target).setScrimColor(i0);

				break;

			case 1:
				// The parent is invalidated, not the view itself, so the parent must be a View.
				WindowDecorActionBar n1 = (WindowDecorActionBar) ((MultiCallback) target).target;
				View view = n1.containerView;
				((View) view.getParent()).invalidate();

				break;

			default:
				DropdownMenuEndIconDelegate l = (DropdownMenuEndIconDelegate) target;

				// The animated value must be a Float; other value types throw on the cast.
				float f2 = (Float) animator.getAnimatedValue();
				l.endIconView.setAlpha(f2);

				break;
		}
	}
}
