// Stand-in for appcompat's AlertDialog.Builder and, second role, the input list's edit state (called members only).
package C1;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import androidx.appcompat.app.AlertParams;

public class e_2 {
    private static final e_2 EMPTY = new e_2(1, null);

    /** The alert params (AlertParams); in the edit state, the saved sentence. */
    public final Object c;
    private final int theme;
    /** Edit state: the mode code it was saved in (1 for the empty state, 2 active). */
    public int b_2;

    /** An edit state: the sentence saved in the given mode. */
    public e_2(int mode, app.parse.Sentence sentence) {
        this.b_2 = mode;
        this.c = sentence;
        this.theme = 0;
    }

    /** The empty edit state. */
    public static e_2 b() {
        return EMPTY;
    }

    /** Theme 0 takes the context theme's alert dialog theme. */
    public e_2(Context context, int theme) {
        int resolved = theme;
        TypedValue value = new TypedValue();
        if (resolved == 0 && context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true)) {
            resolved = value.resourceId;
        }
        this.c = new AlertParams(new ContextThemeWrapper(context, resolved));
        this.theme = theme;
    }

    /** Creates the dialog from the params. */
    public androidx.appcompat.app.AlertDialog a() {
        AlertParams params = (AlertParams) c;
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog(params.a, theme);
        if (params.p != null) {
            dialog.setView(params.p);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        dialog.setCancelable(params.k);
        if (params.k) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }

    /** Sets the positive button. */
    public void d(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertParams params = (AlertParams) c;
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
    }
}
