package app.ui;

import androidx.collection.ArrayMap;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompatImpl21;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener that cleans up after animations and keeps track of running animators.
 *
 * <p>On end: resets the drawer scrim color, completes a view animation, or removes the animator
 * from the running sets. On start: adds the animator to the running list.
 *
 * @see WindowInsetsAnimationCompat
 * @see WindowInsetsAnimationCompatImpl21
 */
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
	public final int kind;
	public final Object owner;
	public final Object target;

	public AnimatorCleanupListener(Object owner, View target, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.target = target;
	}

	/**
	 * Kind 2 stores the set in owner and the transition in target.
	 */
	public AnimatorCleanupListener(Transition transition, ArrayMap animatorSet) {
		super();
		this.kind = 2;
		this.target = transition;
		this.owner = animatorSet;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		switch (kind) {
			case 0: {
				View view = (View) target;
				DrawerLayout movingView = (DrawerLayout) owner;

				movingView.closeDrawer(view, false);
				// Restores the scrim color that the kind 0 update handler starts from.
				movingView.setScrimColor(-1728053248);

				break;
			}

			case 1:
				WindowInsetsAnimationCompat moveBar = (WindowInsetsAnimationCompat) owner;

				moveBar.impl.setFraction(1.0f);
				WindowInsetsAnimationCompatImpl21.dispatchOnEnd((View) target);

				break;

			default:
				ArrayMap animatorSet = (ArrayMap) owner;
				// Removes the finished animator from both the set and c.currentAnimators, undoing the add made in
				// onAnimationStart.
				animatorSet.remove(animation);

				Transition c = (Transition) target;
				c.currentAnimators.remove(animation);

				break;
		}
	}

	@Override
	public void onAnimationStart(Animator animation) {
		switch (kind) {
			// Only kind 2 records starts. Because of the paired removal on end, c.currentAnimators holds
			// animators that have started and not yet ended.
			case 2: {
				Transition c = (Transition) target;

				c.currentAnimators.add(animation);

				break;
			}

			default:
				super.onAnimationStart(animation);
				break;
		}
	}
}
