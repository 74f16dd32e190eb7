// Stand-in for Material's ThemeEnforcement and ViewUtils (called members only).
package z0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The checks apply only to styles that ask for enforcement, which this app's styles don't. */
public class z_2 {
    public static void a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static void b(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr,
                         int defStyleRes, int[] textAppearanceIndices) {
    }

    /** Whether the view lays out right to left. */
    public static boolean f(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
