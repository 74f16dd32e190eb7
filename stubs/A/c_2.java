// Stand-in for androidx core's Insets (called members only).
package A;

public final class c_2 {
    public static final c_2 EMPTY = new c_2(0, 0, 0, 0);

    /** left, top, right, bottom */
    public final int a, b_2, c, d;

    public c_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b_2 = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 o = (c_2) other;
        return a == o.a && b_2 == o.b_2 && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b_2) * 31 + c) * 31 + d;
    }
}
