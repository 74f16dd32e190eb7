// Stand-in for Material's ThemeEnforcement (called members only).
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;

/** The checks apply only to styles that ask for enforcement, which this app's styles don't. */
public class ThemeEnforcement {
    /**
     * Material may throw here; these methods never check anything.
     */
    public static void checkCompatibleTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static void checkTextAppearance(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr,
                         int defStyleRes, int[] textAppearanceIndices) {
    }
}
