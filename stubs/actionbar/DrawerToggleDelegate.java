// Stand-in for appcompat's ActionBarDrawerToggle.Delegate (called members only).
package actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawerToggleDelegate {
    Context D();

    void g(int contentDescription);

    boolean N();

    Drawable X();

    void r(Drawable upDrawable, int contentDescription);
}
