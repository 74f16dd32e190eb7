// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (called members only).
package menu;

public class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
