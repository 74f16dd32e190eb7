// Stand-in for androidx's DrawerLayout.DrawerListener (called members only).
package androidx.drawerlayout.widget;

import android.view.View;

public interface DrawerListener {
    void b(float slideOffset);

    void a(View drawerView);

    void c(View drawerView);
}
