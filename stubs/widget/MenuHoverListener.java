// Stand-in for appcompat's MenuItemHoverListener (called members only).
package widget;

public interface MenuHoverListener {
    void f(menu.MenuModel menu, menu.MenuEntry item);

    void L(menu.MenuModel menu, menu.MenuEntry item);
}
