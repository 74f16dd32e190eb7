// Stand-in for androidx's lookup-table interpolators (called members only).
package androidx.interpolator.view.animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class LookupTableInterpolator implements Interpolator {
    private final Interpolator curve;

    /** Kind 1 is the fast-out-slow-in curve, the only one used. */
    public LookupTableInterpolator(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown curve " + kind);
        }
        // Exact curve here; androidx interpolates a table.
        curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
