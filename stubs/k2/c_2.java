// Stand-in for kotlin-reflect's TypeMappingMode (called members only).
package k2;

public final class c_2 {
    public static final c_2 DEFAULT = new c_2();

    private c_2() {
    }
}
