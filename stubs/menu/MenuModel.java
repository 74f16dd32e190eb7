// Stand-in for appcompat's MenuBuilder (called members only).
package menu;

public class MenuModel {
    public boolean closed;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
