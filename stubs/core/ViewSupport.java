// Stand-in for androidx's ViewCompat (called members only).
package core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class ViewSupport {
    public static void dispatchInsets(View view, WindowInsetsCompat insets) {
        view.dispatchApplyWindowInsets(insets.insets);
    }
}
