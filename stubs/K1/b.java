// Stand-in for kotlin-reflect's ClassId (called members only).
package K1;

public final class b {
    public final c_2 packageFqName;
    public final c_2 relativeClassName;

    public b(c_2 packageFqName, c_2 relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    public static b j(c_2 fqName) {
        String s = fqName.b();
        int dot = s.lastIndexOf('.');
        return new b(new c_2(dot < 0 ? "" : s.substring(0, dot)), new c_2(s.substring(dot + 1)));
    }

    public c_2 b() {
        String pkg = packageFqName.b();
        return pkg.isEmpty() ? relativeClassName : new c_2(pkg + "." + relativeClassName.b());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && ((b) o).packageFqName.equals(packageFqName)
                && ((b) o).relativeClassName.equals(relativeClassName);
    }

    @Override
    public int hashCode() {
        return 31 * packageFqName.hashCode() + relativeClassName.hashCode();
    }

    @Override
    public String toString() {
        return packageFqName.b().replace('.', '/') + "/" + relativeClassName.b();
    }
}
