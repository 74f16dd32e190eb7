// Stand-in for kotlin-reflect's TypeProjection (called members only).
package types;

public final class TypeProjection {
    // Variance as an unboxed enum: 1 invariant, 2 in, 3 out.
    private final int kind;
    private final KotlinType type;

    public TypeProjection(int kind, KotlinType type) {
        this.kind = kind;
        this.type = type;
    }

    public int getProjectionKind() {
        return kind;
    }

    public KotlinType getType() {
        return type;
    }
}
