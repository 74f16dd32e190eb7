// Stand-in for constraintlayout's ConstraintSet (called members only).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintSet {
    /** Constraints by view id. */
    public final HashMap c = new HashMap();

    /** A constraint from a tag's attributes: its android:id and its layout attributes. */
    public static Constraint d(Context context, AttributeSet attrs) {
        Constraint constraint = new Constraint();
        constraint.a = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        constraint.d.a(context, attrs);
        return constraint;
    }
}
