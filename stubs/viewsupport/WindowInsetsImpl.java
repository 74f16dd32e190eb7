// Stand-in for androidx's WindowInsetsCompat.Impl (called members only).
package viewsupport;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsImpl {
    private final WindowInsets insets;

    public WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public A.c_2 systemInsets() {
        return new A.c_2(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public WindowInsetsCompat consumed() {
        return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
