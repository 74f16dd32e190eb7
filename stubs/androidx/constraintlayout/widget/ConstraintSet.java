// Stand-in for constraintlayout's ConstraintSet (called members only).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintSet {
    /** Constraints by view id. */
    public final HashMap constraints = new HashMap();

    /** A constraint from a tag's attributes: its android:id and its layout attributes. */
    public static Constraint fillFromAttributeList(Context context, AttributeSet attrs) {
        Constraint constraint = new Constraint();
        constraint.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        // Fills only layout, unlike constraintlayout, which fills every part.
        constraint.layout.fillFromAttributeList(context, attrs);
        return constraint;
    }
}
