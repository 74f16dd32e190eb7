// Stand-in for kotlin-reflect's TypeProjection (called members only).
package b2;

public final class TypeProjection {
    // Variance as an unboxed enum: 1 invariant, 2 in, 3 out.
    private final int kind;
    private final w_2 type;

    public TypeProjection(int kind, w_2 type) {
        this.kind = kind;
        this.type = type;
    }

    public int getProjectionKind() {
        return kind;
    }

    public w_2 getType() {
        return type;
    }
}
