/*
 * Collects a title, a message, an optional custom content view and up to two buttons. show() fills
 * the custom view's title, message and button widgets and displays that view in an InsetDialog.
 * Each button is a ConstraintSetStates whose owner is the label String and whose state is the
 * DialogInterface.OnClickListener that DialogButtonListener calls before dismissing. Before show,
 * customView must be set and hold the four looked-up ids, and message must be non-null.
 */
package gesture;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.ShadowUtils;

import dialog.InsetDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;

public final class DialogBuilder {

    public CharSequence title;
    public CharSequence message;
    public ConstraintSetStates positiveButton;
    public ConstraintSetStates negativeButton;
    public final Context context;

    /**
     * A Java boolean field, so it stays false unless set.
     */
    public boolean cancelable;
    public View customView;

    public DialogBuilder(Context context) {
        this.context = context;
    }


    public final void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        // The label is resolved from resources now. A later call replaces the previous negative
        // button.
        this.negativeButton = new ConstraintSetStates(this.context.getString(textId), listener);
    }

    public final void show() {

        TextView titleView = customView.findViewById(R.id.title);
        TextView messageView = customView.findViewById(R.id.message);
        Button positiveButtonView = customView.findViewById(R.id.positive_button);
        Button negativeButtonView = customView.findViewById(R.id.negative_button);

        titleView.setText(title);

        // A Spanned message is shown as-is. Other text goes through formatHtml. Links are
        // clickable in both cases.
        if (message instanceof Spanned){
            messageView.setText((Spanned) message);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            messageView.setText(ShadowUtils.formatHtml(message.toString()));
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        InsetDialog builder = new InsetDialog(context);
        AlertParams params= builder.params;
        params.view = customView;
        params.cancelable= cancelable;
        AlertDialog dialog = builder.create();
        // Buttons are wired after show(), on the same customView instance the dialog now displays.
        dialog.show();


        ConstraintSetStates positive = this.positiveButton;
        if (positive != null) {
            positiveButtonView.setText((String) positive.owner);
            // Index 0 makes the listener call the positive slot, and any other index calls the
            // negative slot.
            positiveButtonView.setOnClickListener(new DialogButtonListener(this, dialog, 0));
        } else {
            // A missing button is hidden rather than shown without a label.
            ShadowUtils.setVisible(positiveButtonView, false);
        }

        ConstraintSetStates negative = this.negativeButton;
        if (negative != null) {
            negativeButtonView.setText((String) negative.owner);
            negativeButtonView.setOnClickListener(new DialogButtonListener(this, dialog, 1));
        } else {
            ShadowUtils.setVisible(negativeButtonView, false);
        }

    }

}
