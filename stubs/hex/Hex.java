// Stand-in for the hex-grid library's axial coordinate (called members only).
package hex;

public final class Hex {
    public final int q;
    public final int r;

    public Hex(int q, int r) {
        this.q = q;
        this.r = r;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Hex && ((Hex) o).q == q && ((Hex) o).r == r;
    }

    @Override
    public int hashCode() {
        return 31 * q + r;
    }

    @Override
    public String toString() {
        return "(" + q + "," + r + ")";
    }
}
