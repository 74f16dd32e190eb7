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
    
    public CollectorAdapter(ArrayList list, int i) {
        this.kind = i;
        this.target = list;
    }

    @Override
    public void accept(Object t, Object u) {
        // Kind 0 collects word counts, 1 flattens trie words, and other kinds add {value, key}
        // pairs.
        switch (kind) {
        case 1: 
        {
            TrieNode t1 = (TrieNode) u;
            List keys = t1.entries();
            target.addAll(keys);
        }
            break;
        case 0:
            Word key = (Word) t;
            // Unboxing fails with NullPointerException on a null count.
            int value = (int) u;
            KeyCount kc = new KeyCount(key, value);
            target.add(kc);
            break;
        default:
            Integer t1 = (Integer) u;
            // The order is reversed: value first, then key.
            Object[] tuple = {t1, t};
            target.add(tuple);
            break;
        }
    }

}
