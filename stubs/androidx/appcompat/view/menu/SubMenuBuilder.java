// Stand-in for appcompat's SubMenuBuilder (called members only).
package androidx.appcompat.view.menu;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItemImpl entry;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItemImpl entry) {
        this.parentMenu = parentMenu;
        this.entry = entry;
    }

    @Override
    public MenuBuilder rootMenu() {
        return parentMenu.rootMenu();
    }
}
