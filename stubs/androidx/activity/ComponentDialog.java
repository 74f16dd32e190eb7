// Stand-in for androidx's ComponentDialog (called members only).
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    /** The back dispatcher's fallback: the dialog's own back handling (cancel). */
    public static void onBackPressedFallback(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
