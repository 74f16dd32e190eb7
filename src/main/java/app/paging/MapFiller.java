package app.paging;

import app.ime.layout.LayoutCache;

import records.RecordReader;

import app.word.AnnotatedWord;
import words.Stem;
import words.Word;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Consumer that fills the target map; {@link #kind} selects how each item is stored.
 * 
 * @see RecentPageList
 * */
public final class MapFiller implements Consumer {
    public final Map target;
    public final int kind;
    
    public MapFiller(HashMap target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object u) {
        switch (kind) {
        case 0:
        {
            // counts of each word under its stem
            AnnotatedWord snapshot = (AnnotatedWord) u;
            Stem stem = snapshot.gloss;
            // LayoutCache(2) creates the inner word-to-count map for a stem seen for the first
            // time.
            Map counts = (Map) target.computeIfAbsent(stem, new LayoutCache(2));
            counts.compute(snapshot.word, new CountIncrementer(0));
        }
            break;
        case 1: 
            KeyCount keyCount = (KeyCount) u;
            Word key = keyCount.key;
            
            PairFunction pair = new PairFunction(keyCount, 0);
            // Same-key entries add up their counts, not overwrite them.
            target.compute(key, pair);
            break;
        case 2:
            RecordReader reader = (RecordReader) u;
            String value = reader.readString("value_");
            Integer id = reader.readInt("id_");
            
            // A repeated value replaces the earlier id.
            target.put(value, id);
            break;
        case 3:
            CountIncrementer countIncrementer = new CountIncrementer(1);
            // Counts how often each item occurs, keyed by the item itself.
            target.compute(u, countIncrementer);
            break;
        default:
            reader = (RecordReader) u;
            String word = reader.readString("target_ids_");
            Integer frequency = reader.readInt("weight_");
                
            // The whole target_ids_ string is the key; MapBinder kind 1 later splits it on commas.
            target.put(word, frequency);
            break;
        }
    }

}
