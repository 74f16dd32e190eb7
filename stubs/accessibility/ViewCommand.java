// Stand-in for androidx's AccessibilityViewCommand (called members only).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
