// Stand-in for appcompat's StandardMenuPopup (called members only).
package androidx.appcompat.view.menu;

import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

public class StandardMenuPopup {
    /** The menu's window and the anchor it was shown at. */
    public final MenuPopupWindow popupWindow;
    public View shownAnchor;

    public StandardMenuPopup(MenuPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public boolean isShowing() {
        // Ignores an earlier dismiss, unlike appcompat, which checks that too.
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }
}
