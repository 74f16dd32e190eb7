// Stand-in for Material's NavigationView (called members only).
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.motion.MaterialBackHandler;
import com.google.android.material.motion.MaterialBackOrchestrator;

public class NavigationView extends ScrimInsetsFrameLayout implements MaterialBackHandler {
    public final NavigationMenuPresenter presenter = new NavigationMenuPresenter();
    /** The back orchestrator. */
    public final MaterialBackOrchestrator backOrchestrator = new MaterialBackOrchestrator(this, this);
    /** Whether the back animation shrinks the drawer's corners, and the corner size it reached. */
    public boolean drawerLayoutCornerSizeBackAnimationEnabled;
    public int drawerLayoutCornerSize;
    public final int[] tmpLocation = new int[2];
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;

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

    /** Back closes the drawer. */
    @Override
    public void handleBackInvoked() {
        if (getParent() instanceof DrawerLayout) {
            ((DrawerLayout) getParent()).closeDrawer(this, true);
        }
    }

    /** Gives the drawer's shape background the current back-animation corner size. */
    public void maybeUpdateCornerSizeForDrawerLayout(int width, int height) {
        // This rounds all four corners of a GradientDrawable. Material rounds only the edge away
        // from the drawer's gravity, on a MaterialShapeDrawable.
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(drawerLayoutCornerSize);
        }
    }
}
