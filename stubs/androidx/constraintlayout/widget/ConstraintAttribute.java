// Stand-in for constraintlayout's ConstraintAttribute (called members only).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Color;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public class ConstraintAttribute {
    /** Reads a CustomAttribute tag into the map: attributeName to its value, a colour as an int. */
    public static void parse(Context context, XmlPullParser parser, HashMap map) {
        String name = null;
        Object value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attr = parser.getAttributeName(i);
            String text = parser.getAttributeValue(i);
            if ("attributeName".equals(attr)) {
                name = text;
            } else {
                // Stores raw values, unlike constraintlayout, which stores typed
                // ConstraintAttribute objects.
                value = "customColorValue".equals(attr) ? (Object) Color.parseColor(text) : text;
            }
        }
        if (name != null) {
            map.put(name, value);
        }
    }
}
