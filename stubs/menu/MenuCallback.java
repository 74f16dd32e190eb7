// Stand-in for appcompat's MenuBuilder.Callback (called members only).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
