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
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * This stub ignores attrs and styles and gives all corners size 0, unlike Material, which
     * reads the shape appearance from them.
     */
    public MaterialShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        drawableState.shapeAppearanceModel = new ShapeAppearanceModelBuilder().build();
    }

    /** Sets up the elevation overlay, which needs Material theme attrs this app doesn't have: none. */
    public void initializeElevationOverlay(Context context) {
    }

    /** Sets the fill colour. */
    public void setFillColor(ColorStateList fillColor) {
        drawableState.fillColor = fillColor;
        // The colour is taken once for the current state, and unlike Material, later state changes
        // don't update it.
        fill.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        invalidateSelf();
    }

    /** Sets the elevation. */
    public void setElevation(float elevation) {
        // The elevation is only stored, and no shadow is drawn, unlike Material's class.
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ShapeAppearanceModel m = drawableState.shapeAppearanceModel;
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
        public ShapeAppearanceModel shapeAppearanceModel;
        public ColorStateList fillColor;
        public float elevation;
    }
}
