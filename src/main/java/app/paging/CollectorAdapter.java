/*
 * Gathers the entries of a map into a caller-supplied list when passed to Map#forEach. The kind
 * chosen at construction decides what each entry adds: kind 1 adds all entries of a trie node
 * value, kind 0 adds a KeyCount of a Word key and its int count, and any other kind adds a
 * two-element array of the Integer value followed by the key.
 */
package app.paging;

import app.suggest.TrieNode;

import words.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * BiConsumer for Map#forEach; {@link #kind} selects what each entry adds to the target list.
 * 
 * @see MapBinder
 * */
public final class CollectorAdapter implements BiConsumer {
    public final int kind;
    
    public final List target;
    
    public CollectorAdapter(ArrayList list, int kind) {
        this.kind = kind;
        this.target = list;
    }

    @Override
    public void accept(Object entryKey, Object entryValue) {
        switch (kind) {
        case 1: 
        {
            TrieNode node = (TrieNode) entryValue;
            List keys = node.entries();
            target.addAll(keys);
        }
            break;
        case 0:
            Word key = (Word) entryKey;
            // Unboxing throws NullPointerException if the map holds a null count.
            int value = (int) entryValue;
            target.add(new KeyCount(key, value));
            break;
        default:
            Integer number = (Integer) entryValue;
            Object[] tuple = {number, entryKey};
            target.add(tuple);
            break;
        }
    }

}
