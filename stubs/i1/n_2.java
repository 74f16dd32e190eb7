// Stand-in for kotlin-reflect's StandardNames.FqNames (called members only).
package i1;

public final class n_2 {
    public static final K1.d d = new K1.d("kotlin.Unit");
    public static final K1.c_2 J = new K1.c_2("kotlin.collections.MutableCollection");

    private n_2() {
    }
}
