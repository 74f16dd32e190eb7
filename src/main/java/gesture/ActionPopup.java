/*
 * Shows an in-layout alert popup over a container. show() inflates the popup layout and fills in
 * the message. It also fills up to two buttons from positiveAction and negativeAction, then adds
 * the popup on top of the content view's parent or the container and plays the theme's enter
 * animation. dismissRunnable works as the shown flag: show sets it,
 * ViewRemovalListener.onAnimationEnd sets it back to null, and show does nothing while it is set.
 * Each action's owner is used as its button label and must be a String.
 */
package gesture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.util.ShadowUtils;

public final class ActionPopup {
    public CharSequence message;
    public ConstraintSetStates positiveAction;
    public ConstraintSetStates negativeAction;

    public Runnable dismissRunnable;

    public final View contentView;
    public final ViewGroup container;

    public ActionPopup(ViewGroup container) {

        this.container = container;
        // findViewById returns null when the container has no such view, and show then attaches to
        // the container itself.
        this.contentView = container.findViewById(R.id.content);

    }

    public final void show() {

        if (dismissRunnable != null) return;

        ViewGroup dstView = container;

        View view = View.inflate(dstView.getContext(), R.layout.popup_alert, null);
        // Consuming every touch keeps taps on the full-screen popup from reaching the views
        // beneath it.
        view.setOnTouchListener(new ConsumeTouchListener());

        ((TextView)view.findViewById(R.id.message)).setText(message);

        TextView positiveButton = view.findViewById(R.id.positive_button);

        ConstraintSetStates positive = this.positiveAction;
        if (positive==null) {
            positiveButton.setOnClickListener(null);
            // A missing action hides its button rather than leaving an unlabeled one.
            ShadowUtils.setVisible(positiveButton, false);
        } else {
            positiveButton.setText((String) positive.owner);
            // The click goes to PopupButtonClickListener together with this popup and the chosen
            // action.
            positiveButton.setOnClickListener(new gesture.PopupButtonClickListener(this, 2, positive));
        }

        TextView negativeButton = view.findViewById(R.id.negative_button);

        ConstraintSetStates negative = this.negativeAction;
        if (negative==null) {
            negativeButton.setOnClickListener(null);
            ShadowUtils.setVisible(negativeButton, false);
        } else {
            negativeButton.setText((String) negative.owner);
            negativeButton.setOnClickListener(new gesture.PopupButtonClickListener(this, 2, negative));
        }

        View mainView = view.findViewById(R.id.main_view);
        ShadowUtils.applyBackgroundStyle(mainView, R.attr.popupBackground);

        // Attach to the content view's parent when there is one, otherwise to the container
        if (this.contentView != null) {
            ViewParent dstRoot = this.contentView.getParent();
            // The cast assumes the content view's parent is a ViewGroup.
            dstView = (ViewGroup) dstRoot;
        }
        // MATCH_PARENT in both directions makes the popup cover the whole destination group. It is
        // added last, so it is drawn above the existing children.
        dstView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Context context = container.getContext();
        // Both animation ids are resolved from the current theme through the container's context.
        int enterAnim = ShadowUtils.resolveThemeAttribute(context, R.attr.animationEnterId).resourceId;
        int exitAnim = ShadowUtils.resolveThemeAttribute(context, R.attr.animationExitId).resourceId;
        Animation animationEnter = AnimationUtils.loadAnimation(context, enterAnim);
        Animation animationExit = AnimationUtils.loadAnimation(context, exitAnim);

        view.startAnimation(animationEnter);

        // The exit animation, the popup view and the group it was added to are handed to the
        // dismiss runnable. Setting this field blocks any further show until it is cleared.
        this.dismissRunnable = new gesture.PopupDismissRunnable(this, animationExit, view, dstView, 2);
    }

}
