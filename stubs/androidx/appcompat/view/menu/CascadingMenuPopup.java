// Stand-in for appcompat's CascadingMenuPopup (called members only).
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> shownMenus = new ArrayList<>();
    /** The anchor the menus were shown at. */
    public View shownAnchor;

    public boolean isShowing() {
        return shownMenus.size() > 0 && shownMenus.get(0).window.isShowing();
    }

    /** Dismisses the shown menus' windows, the last shown first. */
    public void dismiss() {
        for (int i = shownMenus.size() - 1; i >= 0; i--) {
            if (shownMenus.get(i).window.isShowing()) {
                shownMenus.get(i).window.dismiss();
            }
        }
    }
}
