package gesture;

import android.util.LruCache;

/**
 * Holders of the two caches that a reset of the input list clears; a holder's cache stays null
 * until it is made.
 */
public final class InputListCaches {
    public static final InputListCaches FIRST = new InputListCaches();
    public static final InputListCaches SECOND = new InputListCaches();

    /**
     * Null until the cache is made; readers have to allow for null.
     */
    public LruCache cache;
}
