// Stand-in for appcompat's MenuPopupWindow (called members only).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListPopupWindow;

public class MenuPopupWindow extends ListPopupWindow {
    /** Whether the window takes the touches outside it. */
    public boolean modal;

    public MenuPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void show() {
        setModal(modal);
        super.show();
    }
}
