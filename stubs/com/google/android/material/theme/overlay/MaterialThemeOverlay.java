// Stand-in for Material's MaterialThemeOverlay (called members only).
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import gesture.R;

public class MaterialThemeOverlay {
    /** The context wrapped in the style's materialThemeOverlay, or the context itself when none is set. */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }
}
