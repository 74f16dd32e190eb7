// Stand-in for appcompat's CascadingMenuPopup hover runnable (called members only).
package menu;

import androidx.lifecycle.MultiCallback;

public class HoverTask implements Runnable {
    private final ShownMenu nextMenu;

    public HoverTask(MultiCallback listener, ShownMenu nextMenu, MenuEntry item, MenuModel menu) {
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
