// Stand-in for appcompat's MenuItemHoverListener (called members only).
package widget;

public interface MenuHoverListener {
    void onItemHoverEnter(menu.MenuModel menu, menu.MenuEntry item);

    void onItemHoverExit(menu.MenuModel menu, menu.MenuEntry item);
}
