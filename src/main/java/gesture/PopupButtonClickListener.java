package gesture;

import android.view.View;

/**
 * ActionPopup's button click (kind 2, the only kind built): runs the button's action, a Runnable
 * held as the entry's state, then dismisses the popup.
 */
public final class PopupButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object entry;

    /**
     * kind is not stored. The listener behaves the same for any value.
     */
    public PopupButtonClickListener(Object owner, int kind, Object entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ((Runnable) ((ConstraintSetStates) entry).state).run();
        Runnable dismiss = ((ActionPopup) owner).dismissRunnable;
        // With no dismiss runnable set, the popup just stays open.
        if (dismiss != null) {
            dismiss.run();
        }
    }
}
