// Stand-in for appcompat's MenuItemImpl (called members only).
package menu;

public class MenuEntry {
    public final int itemId;

    public MenuEntry(int itemId) {
        this.itemId = itemId;
    }
}
