// Stand-in for kotlin-reflect's FqNameUnsafe (called members only).
package K1;

public final class d {
    private final String fqName;

    public d(String fqName) {
        this.fqName = fqName;
    }

    public c_2 g() {
        return new c_2(fqName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && ((d) o).fqName.equals(fqName);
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
