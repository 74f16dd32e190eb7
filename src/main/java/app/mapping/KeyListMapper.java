/*
 * A function that turns a KeyTable into a list and takes a Boolean flag as its argument. Mode 0
 * maps each key of table.keys through a SuggestionMapper and collects the results. Any other mode
 * walks table.entries with a MapEntryConsumer that appends into a fresh list.
 */
package app.mapping;

import app.keys.KeyTable;
import app.suggest.SuggestionMapper;

import java.util.ArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class KeyListMapper implements Function {
    public final int mode;
    public final KeyTable table;
    public final Function mapper;

    public KeyListMapper(KeyTable keys, Function mapper, int mode) {
        this.mode = mode;
        this.table = keys;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object flag) {
        switch (mode) {
            case 0:
                // Every mode requires mapper to be a MultiMapper (word -> labels).
                MultiMapper layout = (MultiMapper) mapper;
                // The output follows the iteration order of the keySet.
                return table.keys.keySet().stream()
                        .map(new SuggestionMapper(layout, table, (Boolean) flag, 1))
                        .collect(Collectors.toList());
            default:
                MultiMapper multi = (MultiMapper) mapper;
                ArrayList result = new ArrayList();
                MapEntryConsumer consumer = new MapEntryConsumer(multi, result, (Boolean) flag);
                // The consumer fills result as a side effect, and result is returned only after
                // every entry has been visited.
                table.entries.forEach(consumer);
                return result;
        }
    }
}
