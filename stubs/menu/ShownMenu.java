// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (called members only).
package menu;

public class ShownMenu {
    public final MenuModel menu;
    /** The menu's window. */
    public widget.MenuPopupWindow window;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
