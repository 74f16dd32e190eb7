// Stand-in for appcompat's MenuItemImpl (called members only).
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public final int itemId;

    public MenuItemImpl(int itemId) {
        this.itemId = itemId;
    }
}
