/*
 * Click handler for a dialog button. It forwards the click to the builder's stored listener for
 * that button, passing the matching DialogInterface button constant, then dismisses the dialog.
 * Index 0 selects the positive button and every other value selects the negative one.
 */
package gesture;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final DialogBuilder params;

    public final AlertDialog dialog;

    public DialogButtonListener(DialogBuilder params1, AlertDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.params = params1;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        switch (this.buttonIndex) {
            case 0:
                ((DialogInterface.OnClickListener) params.positiveButton.state).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                // Dismissal follows the listener call, so a listener that throws leaves the dialog
                // open.
                dialog.dismiss();
                return;
            default:
                ((DialogInterface.OnClickListener) params.negativeButton.state).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
        }
    }
}
