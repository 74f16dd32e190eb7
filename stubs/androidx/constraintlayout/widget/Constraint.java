// Stand-in for constraintlayout's ConstraintSet.Constraint (called members only).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class Constraint {
    /** A part of a constraint: the attributes read for it, by name. */
    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        public void fillFromAttributeList(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Stores raw strings; constraintlayout reads known attributes as typed values.
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    /** The layout part; a guideline and the helper type of a barrier are marked here. */
    public static class Layout extends Part {
        public boolean isGuideline;
        public int helperType;
    }

    /** The view id. */
    public int viewId;
    /** Property set, motion, layout, transform. */
    public final Part propertySet = new Part(), motion = new Part(), transform = new Part();
    public final Layout layout = new Layout();
    /** Custom attributes by name. */
    public final HashMap customConstraints = new HashMap();
}
