// Stand-in for appcompat's MenuPresenter.Callback (called members only).
package menu;

public interface PresenterCallback {
    void b(MenuModel menu, boolean allMenusAreClosing);

    boolean c(MenuModel subMenu);
}
