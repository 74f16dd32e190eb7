// Stand-in for CoordinatorLayout.LayoutParams (called members only).
package coordinator;

import android.view.Gravity;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = Gravity.NO_GRAVITY;
    public ChildBehavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
