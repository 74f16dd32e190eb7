// Stand-in for Material's SwipeDismissBehavior.OnDismissListener (called members only).
package swipe;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
