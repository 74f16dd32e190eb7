package app.keys;

import java.util.HashMap;

/**
 * Word-frequency counts: keys maps a word to its count, entries maps a word to the counts of the
 * words that follow it.
 */
public final class KeyTable {
    public final HashMap keys = new HashMap();
    /**
     * Each value is itself a map from a following word to its count.
     */
    public final HashMap entries = new HashMap();
}
