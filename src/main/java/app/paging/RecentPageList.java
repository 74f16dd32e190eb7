package app.paging;

import streams.EntryCollector;
import streams.FilterFactory;
import streams.FunctionFactory;
import streams.OrderComparator;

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
        // FilterFactory(1) and FunctionFactory(3) pick the marked snapshots to count.
        sourceItems.stream().filter(new FilterFactory(1))
                    .map(new FunctionFactory(3))
                    .forEach(new MapFiller(terminalFrequencyMap, 0));

        HashMap groupedMap = new HashMap();
        // Turns each stem's word counts into a list of KeyCount objects under that stem.
        terminalFrequencyMap.forEach(new MapBinder(groupedMap, 0));
        this.groupedMap = groupedMap;
    }

    @Override
    public List getItems() {
        HashMap counts = new HashMap();
        // The counts are rebuilt on every call from the grouped map, so the result follows the
        // current filter.
        groupedMap.forEach(new EntryCollector(this, counts, 1));
        return (List) counts.keySet().stream()
                    .map(new LookupMapper(counts, 0))
                    .sorted(new OrderComparator(1))
                    .map(new FunctionFactory(4))
                    .collect(Collectors.toList());
    }
    
}
