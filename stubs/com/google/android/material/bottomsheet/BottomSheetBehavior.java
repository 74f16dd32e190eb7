// Stand-in for Material's BottomSheetBehavior (called members only).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Insets: top, bottom, gesture bottom. */
    public int x, w, n;
    /** Pad bottom, left, right with the insets; take margins left, right, top from them. */
    public boolean p, q, r, t, u, v;
    public int peekHeight;
    public int calculatedPeekHeight;

    /** Updates the peek height: above the bottom inset, or clear of the gesture inset. */
    public void N() {
        calculatedPeekHeight = !p && n > 0 ? Math.max(peekHeight, n) : peekHeight + w;
    }
}
