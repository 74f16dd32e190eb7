// Stand-in for appcompat's AlertDialog (called members only).
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
