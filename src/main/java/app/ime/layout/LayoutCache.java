package app.ime.layout;

import app.model.InputType;
import app.model.RecordSnapshot;
import app.paging.KeyCount;
import app.store.Draft;
import app.suggest.TrieNode;
import app.word.AnnotatedWord;

import records.RecordReader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Function;

/**
 * Function whose work is chosen by kind: 0 a trie node's key; 1 a new list and 2 a new map for a
 * key; 3 a word as a Pinyin word; 4 a word count's word; 5 a Pinyin word's spelling; 24 the word
 * of a meta_latin row; 25 (and any other kind) the favorite of a meta_favorite row.
 */
public final class LayoutCache implements Function {
    public final int kind;

    public LayoutCache(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TrieNode) obj).key;
            case 1:
                // Every call returns a new container, so when used as a computeIfAbsent mapper
                // each key gets its own.
                return new ArrayList();
            case 2:
                return new HashMap();
            case 3:
                return (AnnotatedWord) obj;
            case 4:
                return ((KeyCount) obj).key;
            case 5:
                return ((AnnotatedWord) obj).gloss;
            case 24:
                return ((RecordReader) obj).readString("value_");
            // Any kind not listed, 25 included, reads a favorite row. type_ must name an InputType
            // constant, or valueOf throws IllegalArgumentException.
            default:
                RecordReader row = (RecordReader) obj;
                return Draft.build(RecordSnapshot.EMPTY, draft -> {
                    draft.sortOrder = row.readInt("id_");
                    draft.type = InputType.valueOf(row.readString("type_"));
                    draft.title = row.readString("shortcut_");
                    draft.subtitle = row.readString("text_");
                    draft.note = row.readString("html_");
                    // created_at_ and used_at_ are read as epoch milliseconds.
                    draft.startDate = new Date(row.readLong("created_at_"));
                    draft.endDate = new Date(row.readLong("used_at_"));
                    draft.timeout = row.readInt("used_count_");
                });
        }
    }
}
