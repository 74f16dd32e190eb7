/*
 * Holds the exact, prefix and fuzzy match lists of one search; LatinDao.write does nothing when
 * all three are empty.
 */
package app.suggest;

import java.util.ArrayList;
import java.util.List;

public final class SearchResult {
    public final List exact;
    public final List prefix;
    public final List fuzzy;

    public SearchResult(ArrayList exact, List prefix, List fuzzy) {
        this.exact = exact;
        this.prefix = prefix;
        this.fuzzy = fuzzy;
    }
}
