// Stand-in for appcompat's AlertController.AlertParams (called members only).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    /** The dialog's themed context. */
    public final Context context;
    /** Cancelable. */
    public boolean cancelable = true;
    /** The custom view. */
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
