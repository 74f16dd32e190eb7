// Stand-in for kotlin-reflect's JvmType.Object (called members only).
package D1;

public final class o_2 extends q_2 {
    public final String internalName;

    public o_2(String internalName) {
        this.internalName = internalName;
    }

    @Override
    public String toString() {
        return "L" + internalName + ";";
    }
}
