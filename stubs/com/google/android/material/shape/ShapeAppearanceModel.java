// Stand-in for Material's ShapeAppearanceModel (called members only).
package com.google.android.material.shape;

/**
 * This stub holds only absolute corner sizes, with none of the corner or edge treatments that
 * Material's model has.
 */
public class ShapeAppearanceModel {
    public final AbsoluteCornerSize topLeft;
    public final AbsoluteCornerSize topRight;
    public final AbsoluteCornerSize bottomRight;
    public final AbsoluteCornerSize bottomLeft;

    public ShapeAppearanceModel(AbsoluteCornerSize topLeft, AbsoluteCornerSize topRight, AbsoluteCornerSize bottomRight, AbsoluteCornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** A builder holding this model's corners. */
    public ShapeAppearanceModelBuilder toBuilder() {
        ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder();
        builder.topLeftCornerSize = topLeft;
        builder.topRightCornerSize = topRight;
        builder.bottomRightCornerSize = bottomRight;
        builder.bottomLeftCornerSize = bottomLeft;
        return builder;
    }
}
