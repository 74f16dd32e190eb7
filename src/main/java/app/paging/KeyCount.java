package app.paging;

import words.Word;

/**
 * A word together with its count.
 *
 * @see MapFiller
 * @see LookupMapper
 * */
public final class KeyCount {
    public final Word key;
    /**
     * The count is never negative here only if the sources are not.
     */
    public final int count;
    
    public KeyCount(Word key, int v) {
        this.key = key;
        this.count = v;
    }
}
