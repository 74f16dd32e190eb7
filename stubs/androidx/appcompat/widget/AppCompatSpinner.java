// Stand-in for appcompat's AppCompatSpinner (called members only).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class AppCompatSpinner extends View {
    /** The dropdown. */
    public final DropdownPopup popup;

    public AppCompatSpinner(Context context) {
        super(context);
        // Always a dropdown, unlike appcompat, whose dialog mode shows a dialog.
        popup = new DropdownPopup(this);
    }

    public DropdownPopup getInternalPopup() {
        return popup;
    }
}
