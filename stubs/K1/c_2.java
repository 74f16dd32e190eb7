// Stand-in for kotlin-reflect's FqName (called members only).
package K1;

public final class c_2 {
    private final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    public String b() {
        return fqName;
    }

    public d i() {
        return new d(fqName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
