// Stand-in for Material's BottomSheetBehavior insets-listener state (called members only).
package com.google.android.material.bottomsheet;

public class InsetsListenerState {
    /** The BottomSheetBehavior. */
    public Object behavior;
    /** Whether the gesture inset at the bottom is recorded. */
    public boolean shouldHandleGestureInsets;
}
