// Stand-in for appcompat's CascadingMenuPopup (called members only).
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();
}
