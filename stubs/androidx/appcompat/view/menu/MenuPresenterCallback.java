// Stand-in for appcompat's MenuPresenter.Callback (called members only).
package androidx.appcompat.view.menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
