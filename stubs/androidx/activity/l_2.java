// Stand-in for androidx's ComponentDialog (called members only).
package androidx.activity;

import android.content.Context;
import android.app.Dialog;

public class l_2 extends Dialog {
    public l_2(Context context) {
        super(context);
    }

    /** The back dispatcher's fallback: the dialog's own back handling (cancel). */
    public static void a(l_2 dialog) {
        dialog.onBackPressed();
    }
}
