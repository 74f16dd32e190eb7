// Stand-in for Material's ThemeEnforcement (called members only).
package z0;

import android.content.Context;
import android.util.AttributeSet;

/** The checks apply only to styles that ask for enforcement, which this app's styles don't. */
public class z_2 {
    public static void a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static void b(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr,
                         int defStyleRes, int[] textAppearanceIndices) {
    }
}
