/*
 * Maps stream elements through the held map. Kind 0 turns a Word into a KeyCount holding the count
 * stored for it. Any other kind returns the snapshot stored under an Integer key, or null when
 * that key is absent.
 */
package app.paging;

import app.model.WordSnapshot;

import words.Word;

import java.util.Map;
import java.util.function.Function;

/**
 * Function for Stream#map that looks items up in the map.
 * @see RecentPageList
 * */
public final class LookupMapper implements Function {
    public final Map lookup;
    public final int kind;
    
    public LookupMapper(Map lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
        default: 
            Integer key = (Integer) t;
            return (WordSnapshot) lookup.get(key);
        case 0:
            Word word = (Word) t;
            // Passing the Integer to KeyCount's int parameter unboxes it, so a word with no entry
            // throws NullPointerException.
            Object value = lookup.get(word);
            return new KeyCount(word, (Integer) value);
        }
    }

}
