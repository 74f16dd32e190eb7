// Stand-in for kotlin-reflect's TypeUtils (called members only).
package b2;

public final class Y_2 {
    private Y_2() {
    }

    public static a0_2 makeNullableAsSpecified(w_2 type, boolean nullable) {
        return new A_2(type.getConstructor(), type.getArguments(), nullable);
    }
}
