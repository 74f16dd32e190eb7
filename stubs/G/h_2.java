// Stand-in for Material's BottomSheetBehavior insets-listener state (called members only).
package G;

public class h_2 {
    /** The BottomSheetBehavior. */
    public Object d;
    /** Whether the gesture inset at the bottom is recorded. */
    public boolean c;
}
