// Stand-in for Material's NavigationView (called members only).
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.LinearLayout;

public class NavigationView extends insetviews.InsetFrameLayout {
    public final material.ScrimInsets presenter = new material.ScrimInsets();

    /** The menu view holds the header layout above the items, as the presenter builds it. */
    public NavigationView(Context context) {
        super(context);
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        presenter.headerLayout = new LinearLayout(context);
        menuView.addView(presenter.headerLayout);
        presenter.menuView = menuView;
        addView(menuView);
    }
}
