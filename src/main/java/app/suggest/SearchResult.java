package app.suggest;

import java.util.ArrayList;
import java.util.List;

/**
 * Exact, prefix and fuzzy matches kept as separate lists.
 */
public final class SearchResult {
    public final List exact;
    public final List prefix;
    public final List fuzzy;

    public SearchResult(ArrayList arrayList, List list, List list2) {
        this.exact = arrayList;
        this.prefix = list;
        this.fuzzy = list2;
    }
}
