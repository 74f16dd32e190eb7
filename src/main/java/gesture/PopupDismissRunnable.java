package gesture;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * ActionPopup's dismiss (kind 2, the only kind built): runs the exit animation on the overlay; at
 * its end ViewRemovalListener removes the overlay from the parent it was added to.
 */
public final class PopupDismissRunnable implements Runnable {
    public final ActionPopup popup;
    public final Animation exit;
    public final View view;
    public final ViewGroup parent;

    /**
     * kind is accepted but not kept; run behaves the same for any value.
     */
    public PopupDismissRunnable(ActionPopup popup, Animation exit, View view, ViewGroup parent, int kind) {
        this.popup = popup;
        this.exit = exit;
        this.view = view;
        this.parent = parent;
    }

    @Override
    public void run() {
        // The listener is attached before the animation starts so its end is not missed. The
        // overlay leaves its parent only when the animation ends.
        exit.setAnimationListener(new ViewRemovalListener(popup, view, parent));
        view.startAnimation(exit);
    }
}
