// Stand-in for androidx's ViewCompat statics (called members only).
package core;

import java.util.WeakHashMap;

public class ViewSupport {
    /** Per-view animators, keyed weakly by view. */
    public static final WeakHashMap viewMap = new WeakHashMap();
}
