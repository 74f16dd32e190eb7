// Stand-in for Material's NavigationMenuPresenter (called members only).
package material;

import android.view.View;
import android.view.ViewGroup;

public class ScrimInsets {
    public ViewGroup headerLayout;
    public View menuView;
    public int defaultTopPadding;
    public boolean behindStatusBar;
}
