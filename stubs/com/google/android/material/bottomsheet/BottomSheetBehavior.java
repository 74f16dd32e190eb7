// Stand-in for Material's BottomSheetBehavior (called members only).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Insets: top, bottom, gesture bottom. */
    public int insetTop, insetBottom, gestureInsetBottom;
    /** Pad bottom, left, right with the insets; take margins left, right, top from them. */
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets, marginLeftSystemWindowInsets, marginRightSystemWindowInsets, marginTopSystemWindowInsets;
    public int peekHeight;
    public int calculatedPeekHeight;

    /** Updates the peek height: above the bottom inset, or clear of the gesture inset. */
    public void updatePeekHeight() {
        // Material also adds a gesture inset buffer before comparing.
        calculatedPeekHeight = !paddingBottomSystemWindowInsets && gestureInsetBottom > 0 ? Math.max(peekHeight, gestureInsetBottom) : peekHeight + insetBottom;
    }
}
