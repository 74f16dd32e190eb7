// Stand-in for appcompat's AlertDialog (called members only).
package e;

import android.app.AlertDialog;
import android.content.Context;

public class j_2 extends AlertDialog {
    public j_2(Context context, int theme) {
        super(context, theme);
    }
}
