// Stand-in for Material's ScrimInsetsFrameLayout (called members only).
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Nothing here paints insetForeground over insetRect, while Material's class draws it on the
 * enabled edges.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {
    public Rect insetRect;
    public Drawable insetForeground;
    /** Which edges get the inset foreground drawn. */
    public boolean drawTopInsetForeground = true, drawBottomInsetForeground = true,
            drawLeftInsetForeground = true, drawRightInsetForeground = true;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
    }

    public void setDrawLeftInsetForeground(boolean draw) {
        drawLeftInsetForeground = draw;
    }

    public void setDrawRightInsetForeground(boolean draw) {
        drawRightInsetForeground = draw;
    }
}
