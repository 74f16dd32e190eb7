// Stand-in for kotlin-reflect's CapturedTypeApproximationKt (called members only).
package types;

public final class CapturedTypeApproximationKt {
    private CapturedTypeApproximationKt() {
    }

    // The bounds of an approximated type; only the upper one is read.
    public static final class ApproximationBounds {
        public final KotlinType upper;

        ApproximationBounds(KotlinType upper) {
            this.upper = upper;
        }
    }

    // Captured types are already invariant here, so the upper bound is the type itself.
    public static ApproximationBounds approximateCapturedTypes(KotlinType type) {
        return new ApproximationBounds(type);
    }
}
