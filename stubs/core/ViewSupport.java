// Stand-in for androidx's ViewCompat (called members only).
package core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    /** Per-view state kept by the library; callers only read it. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static void dispatchInsets(View view, WindowInsetsCompat insets) {
        view.dispatchApplyWindowInsets(insets.insets);
    }
}
