// Stand-in for kotlin-reflect's JvmTypeFactory (called members only).
package D1;

public final class y_2 {
    public static final y_2 INSTANCE = new y_2();

    private y_2() {
    }
}
