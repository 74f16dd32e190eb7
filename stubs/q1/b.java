// Stand-in for kotlin-reflect's ReflectKotlinClass (called members only).
package q1;

public final class b {
    public final E1.b header;

    public b(Class<?> klass, E1.b header) {
        this.header = header;
    }
}
