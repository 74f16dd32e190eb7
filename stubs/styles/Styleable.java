// Stand-in for androidx's R.styleable.TextAppearance (called members only).
package styles;

import gesture.R;

public class Styleable {
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps};
    public static final int[] TEXT_APPEARANCE_LETTER_SPACING = {android.R.attr.letterSpacing};
}
