// Stand-in for androidx's WindowInsetsCompat.Impl (called members only).
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompatImpl {
    private final WindowInsets insets;

    public WindowInsetsCompatImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets systemInsets() {
        return new Insets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    /** The insets of the given types (WindowInsetsCompat.Type bits, the framework's too). */
    public Insets getInsets(int typeMask) {
        android.graphics.Insets i = insets.getInsets(typeMask);
        return new Insets(i.left, i.top, i.right, i.bottom);
    }

    public WindowInsetsCompat consumed() {
        return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
