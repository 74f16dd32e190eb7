// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (called members only).
package androidx.appcompat.view.menu;

import androidx.appcompat.widget.MenuPopupWindow;

public class CascadingMenuInfo {
    public final MenuBuilder menu;
    /** The menu's window. */
    public MenuPopupWindow window;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
