// Stand-in for androidx's WindowInsetsAnimationCompat (called members only).
package androidx.core.view;

public class WindowInsetsAnimationCompat {
    /** The animation's state. */
    public final Impl impl = new Impl();

    public static class Impl {
        /** How far the insets have moved, 0 to 1. */
        public float fraction;

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }
    }
}
