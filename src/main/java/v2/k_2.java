package v2;

import android.util.LruCache;

/**
 * Holders of the two caches that a reset of the input list clears; a holder's cache stays null
 * until it is made.
 */
public final class k_2 {
    public static final k_2 k = new k_2();
    public static final k_2 l = new k_2();

    public LruCache a;
}
