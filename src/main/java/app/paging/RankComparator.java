/*
 * Sorts stems by FilterableList.rankOf, lower rank first; every kind compares the same way and
 * owner is not consulted.
 */
package app.paging;

import words.Stem;

import java.util.Comparator;

/**
 * Orders stems by {@link FilterableList#rankOf(Stem)}.
 * */
public final class RankComparator implements Comparator {
    public final int kind;
    public final FilterableList owner;
    
    public RankComparator(FilterableList owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public int compare(Object first, Object second) {
        Stem stem = (Stem) first;
        
        switch (kind) {
        default: 
                // Ranks lie between 0 and 1000, so the subtraction can't overflow; stems with no
                // listed vowel rank 1000 and sort last.
                return FilterableList.rankOf(stem) - FilterableList.rankOf((Stem) second);
        case 0:
            return FilterableList.rankOf(stem) - FilterableList.rankOf((Stem) second);
        }
    }

}
