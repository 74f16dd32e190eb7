package app.paging;

import words.Stem;

import java.util.Comparator;

/**
 * Orders stems by {@link FilterableList#rankOf(Stem)}.
 * */
public final class RankComparator implements Comparator {
    public final int kind;
    public final FilterableList owner;
    
    public RankComparator(FilterableList src, int i) {
        kind = i;
        owner = src;
    }
    
    @Override
    public int compare(Object t, Object t2) {
        Stem t1 = (Stem) t;
        t2 = (Stem) t2;
        
        // Both kinds compare the same way.
        switch (kind) {
        default: 
                // Subtraction cannot overflow, because ranks lie between 0 and 1000.
                return FilterableList.rankOf(t1) - FilterableList.rankOf((Stem)t2);
        case 0:
            return FilterableList.rankOf(t1) - FilterableList.rankOf((Stem)t2);
        }
    }

}
