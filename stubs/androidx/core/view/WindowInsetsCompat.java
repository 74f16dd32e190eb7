// Stand-in for androidx's WindowInsetsCompat (called members only).
package androidx.core.view;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    public final WindowInsets insets;
    public final WindowInsetsCompatImpl impl;

    /**
     * Public here, whereas androidx keeps this constructor private and wraps platform insets
     * through WindowInsetsCompat.toWindowInsetsCompat.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
        this.impl = new WindowInsetsCompatImpl(insets);
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
