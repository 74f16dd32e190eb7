// Stand-in for Material's R.styleable.MaterialAlertDialog (called members only).
package l0;

import gesture.R;

public class a_2 {
    public static final int[] k = {R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd,
            R.attr.backgroundInsetStart, R.attr.backgroundInsetTop, R.attr.backgroundTint};
}
