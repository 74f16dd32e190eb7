// Stand-in for appcompat's ActionBarDrawerToggle.Delegate (called members only).
package actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawerToggleDelegate {
    Context getActionBarThemedContext();

    void setActionBarDescription(int contentDescription);

    boolean isNavigationVisible();

    Drawable getThemeUpIndicator();

    void setActionBarUpIndicator(Drawable upDrawable, int contentDescription);
}
