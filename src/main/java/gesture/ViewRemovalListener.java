/*
 * Animation listener that closes an ActionPopup once its animation ends. It sets the popup's
 * dismissRunnable back to null so show() can run again, then hides the popup view and removes it
 * from the group it was added to.
 */
package gesture;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.util.ShadowUtils;

public final class ViewRemovalListener implements Animation.AnimationListener {
    public final View view;

    public final ViewGroup container;
    public final ActionPopup owner;


    public ViewRemovalListener(ActionPopup popup, View view, ViewGroup dst) {
        this.owner = popup;
        this.view =view;
        this.container = dst;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.dismissRunnable = null;
        ShadowUtils.setVisible(this.view, false);
        this.container.removeView(this.view);
    }

    /**
     * Only the end event matters here. Start and repeat are ignored.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
