// Stand-in for kotlin-reflect's JvmType.Primitive (called members only).
package D1;

public final class p_2 extends q_2 {
    public final S1.c_2 i;

    public p_2(S1.c_2 type) {
        this.i = type;
    }

    @Override
    public String toString() {
        return i.desc;
    }
}
