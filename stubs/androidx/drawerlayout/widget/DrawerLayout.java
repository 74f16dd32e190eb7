// Stand-in for androidx's DrawerLayout (called members only).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /** The colour drawn over the content behind an open drawer. */
    public int scrimColor = 0x99000000;

    public DrawerLayout(Context context) {
        super(context);
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    /** Closes the drawer (no slide here, animated or not): it leaves the screen. */
    public void closeDrawer(View drawerView, boolean animate) {
        // No DrawerListener hears of it, unlike DrawerLayout.
        drawerView.setVisibility(INVISIBLE);
    }
}
