/*
 * Draws a filled path, then an optional outline, using corners from ShadowUtils.hexagonCorners
 * that are rebuilt whenever the bounds change. One Paint is shared by both passes, so draw clears
 * the fill's shadow layer before stroking.
 */
package gesture;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.util.ShadowUtils;
import hex.ArrowDirection;

public final class ArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final ArrowDirection direction;
    public String outerShadowSpec;
    public String innerShadowSpec;
    public Integer fillColor;

    public ArrowDrawable(ArrowDirection direction) {
        this.direction = direction;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Reset first so corners from the previous bounds are not appended to. For example, 100x80
        // bounds give centre (50,40) with radius 50 for FLAT_TOP and radius 40 otherwise.
        path.reset();
        // Shape is centred in the bounds; its radius follows the width or height depending on orientation
        ShadowUtils.hexagonCorners(path,
                direction,
                new PointF(bounds.width() / 2f, bounds.height() / 2f),
                direction == ArrowDirection.FLAT_TOP ? bounds.width() / 2f : bounds.height() / 2f);
    }

    @Override
    public void draw(Canvas canvas) {
        // With no fillColor the fill pass is skipped, but the outline pass below can still run.
        if (fillColor != null) {
            ShadowUtils.applyShadow(paint, outerShadowSpec);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }

        if (ShadowUtils.applyStroke(paint, innerShadowSpec)) {
            // The paint still carries the outer shadow set for the fill, which would otherwise be
            // drawn under the outline too.
            paint.clearShadowLayer();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
