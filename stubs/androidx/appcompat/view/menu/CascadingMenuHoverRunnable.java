// Stand-in for appcompat's CascadingMenuPopup hover runnable (called members only).
package androidx.appcompat.view.menu;

import androidx.lifecycle.MultiCallback;

public class CascadingMenuHoverRunnable implements Runnable {
    private final CascadingMenuInfo nextMenu;

    /**
     * Listener, item and menu are ignored; appcompat then also performs the hovered item's action.
     */
    public CascadingMenuHoverRunnable(MultiCallback listener, CascadingMenuInfo nextMenu, MenuItemImpl item, MenuBuilder menu) {
        this.nextMenu = nextMenu;
    }

    /** Closes the menu shown after the hovered one, as hovering another item does. */
    @Override
    public void run() {
        if (nextMenu != null) {
            nextMenu.menu.close(false);
        }
    }
}
