// Stand-in for kotlin-reflect's FqName: a dotted name, equal by its text.
package names;

public final class QualifiedName {
    private final String fqName;

    public QualifiedName(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QualifiedName && fqName.equals(((QualifiedName) obj).fqName);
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
