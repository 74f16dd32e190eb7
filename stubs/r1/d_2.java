// Stand-in for kotlin-reflect's ReflectClassUtilKt (called members only).
package r1;

public final class d_2 {
    private d_2() {
    }

    // A nested class adds its simple name to its outer class's id.
    public static K1.b a(Class<?> klass) {
        Class<?> outer = klass.getDeclaringClass();
        if (outer == null) return K1.b.j(new K1.c_2(klass.getName()));
        K1.b outerId = a(outer);
        return new K1.b(outerId.packageFqName, new K1.c_2(outerId.relativeClassName.b() + "." + klass.getSimpleName()));
    }
}
