/*
 * Builds a page list from the words found in the source items. The constructor counts each
 * selected annotated word under its stem. It then regroups each stem's counts into a list of
 * KeyCount held in groupedMap. getItems recomputes on every call: EntryCollector fills a count map
 * from groupedMap, and the map's keys become KeyCount values that are sorted and mapped before
 * collection.
 */
package app.paging;

import streams.EntryCollector;
import app.ime.layout.KeyPredicate;
import app.ime.layout.LayoutCache;
import common.OrderComparator;

import app.model.Phrase;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Page list built from the marked words of the source items, grouped by stem.
 * */
public final class RecentPageList extends FilterableList {
    public final HashMap groupedMap;

    public RecentPageList(Phrase parentConfig,
                          List sourceItems, int pageSize) {
        super(parentConfig, pageSize);

        // word counts per stem
        HashMap terminalFrequencyMap = new HashMap();
        // KeyPredicate(1) and LayoutCache(3) pick the marked snapshots to count.
        sourceItems.stream().filter(new KeyPredicate(1))
                    .map(new LayoutCache(3))
                    .forEach(new MapFiller(terminalFrequencyMap, 0));

        HashMap groupedMap = new HashMap();
        // Each stem's word-to-count map is replaced by a list of KeyCount stored under the same
        // stem.
        terminalFrequencyMap.forEach(new MapBinder(groupedMap, 0));
        this.groupedMap = groupedMap;
    }

    @Override
    public List getItems() {
        HashMap counts = new HashMap();
        groupedMap.forEach(new EntryCollector(this, counts, 1));
        // The order and element type of the result come from OrderComparator(1) and
        // LayoutCache(4).
        return (List) counts.keySet().stream()
                    .map(new LookupMapper(counts, 0))
                    .sorted(new OrderComparator(1))
                    .map(new LayoutCache(4))
                    .collect(Collectors.toList());
    }
    
}
