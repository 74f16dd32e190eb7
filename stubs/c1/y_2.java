// Stand-in for Material's MaterialAttributes (called members only).
package c1;

import android.content.Context;
import android.util.TypedValue;

public class y_2 {
    /** The theme's value for the attribute, or null when the theme has none. */
    public static TypedValue l0(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * The theme's value for the attribute. Attr ids written as numbers don't resolve here, so an
     * unresolved one falls back to an empty value (data 0) instead of throwing.
     */
    public static TypedValue p0(int attr, Context context, String owner) {
        TypedValue value = l0(context, attr);
        return value != null ? value : new TypedValue();
    }
}
