// Stand-in for kotlin.Pair as read by the code (fields b and c).
package N0;

public final class Pair {
    public final Object b;
    public final Object c;

    public Pair(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
