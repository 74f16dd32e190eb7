// Stand-in for kotlin-reflect's ClassId (called members only).
package names;

public final class ClassIdentifier {
    public final String fqName;

    public ClassIdentifier(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier && fqName.equals(((ClassIdentifier) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }
}
