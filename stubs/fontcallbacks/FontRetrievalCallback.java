// Stand-in for Material's TextAppearanceFontCallback base and its resource helpers (called members only).
package fontcallbacks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;

public abstract class FontRetrievalCallback {
    public FontRetrievalCallback(int unused) {
    }

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolved);

    /** The colour or colour list at index, null when unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }

    /** The typeface with the configuration's font weight adjustment, or null when none applies. */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        int adjustment = configuration.fontWeightAdjustment;
        // A null typeface gives null here; Material adjusts the default typeface instead.
        if (adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || typeface == null) {
            return null;
        }
        int weight = Math.max(1, Math.min(1000, typeface.getWeight() + adjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
