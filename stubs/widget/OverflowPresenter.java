// Stand-in for appcompat's ActionMenuPresenter (called members only).
package widget;

public class OverflowPresenter {
    public menu.MenuModel menu;
    public int openSubMenuId;
    public menu.PresenterCallback callback;
}
