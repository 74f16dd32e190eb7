// Stand-in for androidx's AccessibilityViewCommand (called members only).
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
