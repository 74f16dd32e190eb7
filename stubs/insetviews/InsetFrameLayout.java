// Stand-in for Material's ScrimInsetsFrameLayout (called members only).
package insetviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class InsetFrameLayout extends FrameLayout {
    public Rect insetRect;
    public Drawable insetForeground;

    public InsetFrameLayout(Context context) {
        super(context);
    }
}
