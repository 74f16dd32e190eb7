/*
 * Holds a shadow's offsets and blur radius in pixels, plus its color, parsed from a
 * space-separated text spec.
 */
package gesture;

import android.graphics.Color;

import app.util.ShadowUtils;

public final class ShadowSpec {
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final int color;

    public ShadowSpec(float offsetX, float offsetY, float blurRadius, int color) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
        this.color = color;
    }

    // Parses "offsetX offsetY blurRadius color"; returns null for a null or blank spec
    public static ShadowSpec parse(String spec) {
        if (spec == null || spec.trim().isEmpty()) {
            return null;
        }

        String[] parts = spec.trim().split("\\s+");
        // Lengths are given in dp and converted with ShadowUtils.dpToPx, so "2 4 8 #80000000"
        // gives offsets of 2dp and 4dp and a blur of 8dp. Fewer than four tokens throws
        // ArrayIndexOutOfBoundsException, and tokens past the fourth are ignored.
        float offsetX = ShadowUtils.dpToPx(Float.parseFloat(parts[0]));
        float offsetY = ShadowUtils.dpToPx(Float.parseFloat(parts[1]));
        float blurRadius = ShadowUtils.dpToPx(Float.parseFloat(parts[2]));
        int color = Color.parseColor(parts[3]);

        return new ShadowSpec(offsetX, offsetY, blurRadius, color);
    }
}
