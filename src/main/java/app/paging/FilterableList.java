package app.paging;

import app.model.Phrase;

import words.FilterState;
import words.Stem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Page list with a {@link FilterState}.
 * @see SearchFilterList
 * @see RecentPageList
 * */
public abstract class FilterableList extends PagedList {
    public FilterState filter;

    public FilterableList(Phrase phrase, int pageSize) {
        super(phrase, pageSize);

        filter = new FilterState(new ArrayList(), new ArrayList());
    }

    public FilterState copyFilter() {
        return new FilterState(this.filter);
    }

    /**
     * Stores a copy of the filter; returns whether it changed, and then
     * restarts paging if reset is set.
     * */
    public boolean setFilter(FilterState filter, boolean reset) {
        // The copy is assigned before equals runs, so the old filter is compared with the new
        // copy.
        if (!Objects.equals(this.filter, this.filter = new FilterState(filter))) {
            if (reset) {
                // Resetting sends cachedIndex back to the start; getPageStart clamps it again
                // later.
                super.cachedIndex = 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Rank of the first tone-marked vowel found in the stem's forms,
     * row * 10 + column of the table below; 1000 if none is found.
     * */
    public static int rankOf(Stem conversation) {
        String[][] priority_scheme = {
                {"\u0101", "\u00e1", "\u01ce", "\u00e0"},
                {"\u014d", "\u00f3", "\u01d2", "\u00f2"},
                {"\u0113", "\u00e9", "\u011b", "\u00e8"},
                {"\u00ea\u0304", "\u1ebf", "\u00ea\u030c", "\u1ec1", "\u00ea"},
                {"\u012b", "\u00ed", "\u01d0", "\u00ec"},
                {"\u016b", "\u00fa", "\u01d4", "\u00f9"},
                {"\u01d6", "\u01d8", "\u01da", "\u01dc"},
                {"\u0144", "\u0148", "\u01f9"},
                {"m\u0304", "\u1e3f", "m\u0300"},
        };

        // Rows are tried in table order and the first hit wins, e.g. row 2, column 1 gives 21.
        for (int c = 9, i = 0; i < c; i++) {
            String p[] = priority_scheme[i];

            for (int l = p.length, ii = 0; ii < l; ii++) {
                String k = p[ii];
                // Each entry is matched as a substring of the forms, so a combining pair only
                // matches as a whole.
                boolean v = conversation.text.contains(k);

                if (v) {
                    return i * 10 + ii;
                }
            }
        }

        return 1000;
    }
}
