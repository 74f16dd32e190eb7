// Stand-in for appcompat's MenuBuilder.Callback (called members only).
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    void onMenuModeChange(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
