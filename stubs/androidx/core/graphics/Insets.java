// Stand-in for androidx core's Insets (called members only).
package androidx.core.graphics;

public final class Insets {
    public static final Insets EMPTY = new Insets(0, 0, 0, 0);

    /** left, top, right, bottom */
    public final int a, b_2, c, d;

    public Insets(int left, int top, int right, int bottom) {
        this.a = left;
        this.b_2 = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets o = (Insets) other;
        return a == o.a && b_2 == o.b_2 && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b_2) * 31 + c) * 31 + d;
    }
}
