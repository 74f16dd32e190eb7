// Stand-in for appcompat's MenuBuilder (called members only).
package androidx.appcompat.view.menu;

public class MenuBuilder {
    public boolean closed;

    public MenuBuilder rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // Only sets a flag, unlike appcompat, which also tells its presenters the menu closed.
        closed = true;
    }
}
