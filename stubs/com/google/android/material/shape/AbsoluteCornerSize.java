// Stand-in for Material's AbsoluteCornerSize (called members only).
package com.google.android.material.shape;

public class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
