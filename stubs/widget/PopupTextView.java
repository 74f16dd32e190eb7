// Stand-in for appcompat's AppCompatSpinner (called members only).
package widget;

import android.content.Context;
import android.view.View;

public class PopupTextView extends View {
    /** The dropdown. */
    public final OverlayPopup popup;

    public PopupTextView(Context context) {
        super(context);
        popup = new OverlayPopup(this);
    }

    public OverlayPopup getInternalPopup() {
        return popup;
    }
}
