// Stand-in for androidx's DrawerLayout.DrawerListener (called members only).
package androidx.drawerlayout.widget;

import android.view.View;

public interface DrawerListener {
    void onDrawerSlide(float slideOffset);

    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);
}
