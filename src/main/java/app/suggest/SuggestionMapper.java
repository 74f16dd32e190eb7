package app.suggest;

import app.mapping.MultiMapper;
import app.keys.KeyTable;

import java.util.function.Function;

/**
 * Maps a word of the table to its row {id label, count}: the labels come from the mapper, and the
 * flag picks the second label instead of the first.
 */
public final class SuggestionMapper implements Function {
    public final MultiMapper mapper;
    public final KeyTable table;
    public final Boolean flag;
    public final int kind;

    public SuggestionMapper(MultiMapper mapper, KeyTable table, Boolean flag, int kind) {
        this.mapper = mapper;
        this.table = table;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        String[] labels = (String[]) this.mapper.apply(key);
        // With labels {"a", "b"}, flag true and a count of 3, the row is {"b", 3}. A null flag
        // fails on unboxing, and a word missing from keys gets a null count.
        return new Object[]{labels[this.flag ? 1 : 0], this.table.keys.get(key)};
    }
}
