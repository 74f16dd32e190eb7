// Stand-in for Material's ShapeAppearanceModel.Builder (called members only).
package com.google.android.material.shape;

public class ShapeAppearanceModelBuilder {
    // Corner sizes: top left, top right, bottom right, bottom left
    public AbsoluteCornerSize e = new AbsoluteCornerSize(0f);
    public AbsoluteCornerSize f = new AbsoluteCornerSize(0f);
    public AbsoluteCornerSize g = new AbsoluteCornerSize(0f);
    public AbsoluteCornerSize h = new AbsoluteCornerSize(0f);

    public ShapeAppearanceModel a() {
        return new ShapeAppearanceModel(e, f, g, h);
    }
}
