// Stand-in for constraintlayout's ConstraintSet (called members only).
package t;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class m_2 {
    /** Constraints by view id. */
    public final HashMap c = new HashMap();

    /** A constraint from a tag's attributes: its android:id and its layout attributes. */
    public static h_2 d(Context context, AttributeSet attrs) {
        h_2 constraint = new h_2();
        constraint.a = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        constraint.d.a(context, attrs);
        return constraint;
    }
}
