/*
 * The one target field holds a DrawerLayout for kind 0, a MultiCallback whose target is a
 * WindowDecorActionBar for kind 1, and a DropdownMenuEndIconDelegate for any other kind. Each
 * frame casts it back to that type.
 */
package app.ui;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MultiCallback;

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

	public AnimatorUpdateHandler(MultiCallback callback, View view) {
		this.kind = 1;
		this.target = callback;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		switch (kind) {
			case 0:
				float fraction = animator.getAnimatedFraction();
				// The alpha is computed by lerpInt from scrimAlpha down to 0 using the animated
				// fraction, and it replaces only the alpha channel of the fixed base color.
				int scrimColor = ColorUtils.setAlphaComponent(-1728053248
						, motion.MotionMath.lerpInt(ScrimColors.scrimAlpha, 0, fraction));
				((DrawerLayout) target).setScrimColor(scrimColor);

				break;

			case 1:
				// The container's parent is invalidated, not the container, so the parent redraws
				// on every frame.
				WindowDecorActionBar actionBar = (WindowDecorActionBar) ((MultiCallback) target).target;
				View view = actionBar.containerView;
				((View) view.getParent()).invalidate();

				break;

			default:
				DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;

				// The animator must produce Float values, because an Integer value would fail this
				// cast.
				float alpha = (Float) animator.getAnimatedValue();
				delegate.endIconView.setAlpha(alpha);

				break;
		}
	}
}
