package streams;

import app.paging.MapFiller;
import app.paging.RecentPageList;

import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * For each stem that the list's filter accepts (any stem when it names none), adds the stem's
 * word counts to the map.
 */
public final class EntryCollector implements BiConsumer {
    public final RecentPageList list;
    public final HashMap counts;
    public final int kind;

    public EntryCollector(RecentPageList list, HashMap counts, int kind) {
        this.list = list;
        this.counts = counts;
        this.kind = kind;
    }

    @Override
    public void accept(Object stem, Object keyCounts) {
        // An empty prefix list means no filter, so every stem passes.
        List stems = this.list.filter.prefixes;
        if (stems.isEmpty() || stems.contains(stem)) {
            ((List) keyCounts).forEach(new MapFiller(this.counts, 1));
        }
    }
}
