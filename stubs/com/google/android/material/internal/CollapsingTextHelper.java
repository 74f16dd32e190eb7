// Stand-in for Material's CollapsingTextHelper (called members only).
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.text.TextPaint;

public class CollapsingTextHelper {
    public final TextPaint paint = new TextPaint();
    public Typeface typeface;

    /** Takes the typeface; true when it changed. */
    public boolean updateTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /** Lays the text out again with the current typeface. */
    public void refresh(boolean force) {
        // This ignores force and does none of Material's relayout.
        paint.setTypeface(typeface);
    }
}
