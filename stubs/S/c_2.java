// Stand-in for androidx's DrawerLayout.DrawerListener (called members only).
package S;

import android.view.View;

public interface c_2 {
    void b(float slideOffset);

    void a(View drawerView);

    void c(View drawerView);
}
