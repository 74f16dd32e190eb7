// Stand-in for appcompat's AlertDialog.Builder (called members only).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class AlertDialogBuilder {
    /** The alert params. */
    public final AlertParams params;
    private final int theme;

    /** Theme 0 takes the context theme's alert dialog theme. */
    public AlertDialogBuilder(Context context, int theme) {
        int resolved = theme;
        TypedValue value = new TypedValue();
        if (resolved == 0 && context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true)) {
            resolved = value.resourceId;
        }
        this.params = new AlertParams(new ContextThemeWrapper(context, resolved));
        this.theme = theme;
    }

    /** Creates the dialog from the params. */
    public AlertDialog create() {
        // Only the view, positive button and cancelable flag reach the dialog here; appcompat's
        // create() applies every builder param and sets cancel and dismiss listeners.
        AlertDialog dialog = new AlertDialog(params.context, theme);
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        dialog.setCancelable(params.cancelable);
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }

    /** Sets the positive button. */
    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
    }
}
