// Stand-in for appcompat's ActionBarDrawerToggle.Delegate (called members only).
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ActionBarDrawerToggleDelegate {
    Context getActionBarThemedContext();

    void setActionBarDescription(int contentDescription);

    boolean isNavigationVisible();

    Drawable getThemeUpIndicator();

    void setActionBarUpIndicator(Drawable upDrawable, int contentDescription);
}
