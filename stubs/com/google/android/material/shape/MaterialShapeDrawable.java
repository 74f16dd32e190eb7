// Stand-in for Material's MaterialShapeDrawable (called members only).
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.util.AttributeSet;

/** Fills its bounds with a rounded rectangle of the model's corner sizes. */
public class MaterialShapeDrawable extends android.graphics.drawable.Drawable {
    public final MaterialShapeDrawableState b_2 = new MaterialShapeDrawableState();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        b_2.a = new ShapeAppearanceModelBuilder().a();
    }

    /** Sets up the elevation overlay, which needs Material theme attrs this app doesn't have: none. */
    public void i(Context context) {
    }

    /** Sets the fill colour. */
    public void k(ColorStateList fillColor) {
        b_2.fillColor = fillColor;
        fill.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        invalidateSelf();
    }

    /** Sets the elevation. */
    public void j(float elevation) {
        b_2.elevation = elevation;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        b_2.a = model;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ShapeAppearanceModel m = b_2.a;
        float[] radii = {m.topLeft.size, m.topLeft.size, m.topRight.size, m.topRight.size,
                m.bottomRight.size, m.bottomRight.size, m.bottomLeft.size, m.bottomLeft.size};
        Path path = new Path();
        path.addRoundRect(new RectF(getBounds()), radii, Path.Direction.CW);
        canvas.drawPath(path, fill);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class MaterialShapeDrawableState {
        public ShapeAppearanceModel a;
        public ColorStateList fillColor;
        public float elevation;
    }
}
