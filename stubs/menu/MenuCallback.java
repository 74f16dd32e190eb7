// Stand-in for appcompat's MenuBuilder.Callback (called members only).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void l(MenuModel menu);

    boolean o(MenuModel menu, MenuItem item);
}
