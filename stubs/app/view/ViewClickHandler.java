// Stand-in for androidx's AccessibilityViewCommand on a view (called members only).
package app.view;

import android.view.View;

public interface ViewClickHandler {
    boolean onViewClick(View view);
}
