// Stand-in for appcompat's SubMenuBuilder (called members only).
package menu;

public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuEntry entry;

    public SubMenuModel(MenuModel parentMenu, MenuEntry entry) {
        this.parentMenu = parentMenu;
        this.entry = entry;
    }

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
