// Stand-in for appcompat's StandardMenuPopup (called members only).
package menu;

import android.view.View;

import widget.MenuPopupWindow;

public class AnchorPopup {
    /** The menu's window and the anchor it was shown at. */
    public final MenuPopupWindow popupWindow;
    public View shownAnchor;

    public AnchorPopup(MenuPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }
}
