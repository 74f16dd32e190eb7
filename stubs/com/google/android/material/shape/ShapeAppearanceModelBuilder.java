// Stand-in for Material's ShapeAppearanceModel.Builder (called members only).
package com.google.android.material.shape;

public class ShapeAppearanceModelBuilder {
    // Corner sizes: top left, top right, bottom right, bottom left
    public AbsoluteCornerSize topLeftCornerSize = new AbsoluteCornerSize(0f);
    public AbsoluteCornerSize topRightCornerSize = new AbsoluteCornerSize(0f);
    public AbsoluteCornerSize bottomRightCornerSize = new AbsoluteCornerSize(0f);
    public AbsoluteCornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0f);

    public ShapeAppearanceModel build() {
        return new ShapeAppearanceModel(topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize);
    }
}
