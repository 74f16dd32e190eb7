/*
 * Holds three lists: every item, a filtered view used for paging, and distinct ranked stems built
 * once at construction. applyFilter stores the new filter. Only when the filter differs does it
 * reset paging and rebuild the visible list. An empty filter shows all items; otherwise matches
 * from the first page come ahead of matches from the rest.
 */
package app.paging;

import app.ime.layout.KeyPredicate;
import app.ime.layout.LayoutCache;

import app.model.Phrase;

import app.util.ShadowUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import words.FilterState;

/**
 * Page list whose visible items can be narrowed by a {@link FilterState}.
 * */
public final class SearchFilterList extends FilterableList {
    public final java.util.List allItems;
    public java.util.List visibleItems;
    public final java.util.List displayItems;

    public SearchFilterList(Phrase phrase, ArrayList items, int pageSize) {
        super(phrase, pageSize);

        this.allItems = items;
        // Visible items start unfiltered and are the same list object as allItems.
        visibleItems = allItems;

        { // distinct stems, ordered by rank
            List displayItems;

            // Sorting before distinct keeps the first of equal stems in rank order; displayItems
            // is never recomputed when the filter changes.
            displayItems = (List) items.stream()
                .filter(new KeyPredicate(2))
                .map(new LayoutCache(5))
                .filter(new KeyPredicate(3))
                .sorted(new RankComparator(this, 1))
                .distinct()
                .collect(Collectors.toList());

            this.displayItems = displayItems;
        }
    }

    @Override
    public List getItems() {
        return visibleItems;
    }

    public boolean applyFilter(FilterState newFilter) {
        // setFilter with reset true moves cachedIndex back to 0 when the filter changes; an equal
        // filter returns false and leaves visibleItems untouched.
        if (super.setFilter(newFilter, true)) {
            FilterState curFilter = super.filter;
            if (curFilter.prefixes.isEmpty() && curFilter.suffixes.isEmpty()) {
                this.visibleItems = allItems;
            } else {
                int pageSize = this.pageSize;
                List items = this.allItems;

                // matching items of the first page come before those of later pages
                List titles = (List) ShadowUtils.safeSubList(items, 0, pageSize)
                        .stream()
                        .filter(new FilterPredicate(this, 0))
                        .filter(new KeyPredicate(10))
                        .collect(Collectors.toList());

                // Starting at pageSize takes the items after the first page; any that also appear
                // among the first-page matches are removed so none show twice.
                List entries = (List) ShadowUtils.safeSubList(items, pageSize, items.size())
                        .stream()
                        .filter(new FilterPredicate(this, 0))
                        .collect(Collectors.toList());

                entries.removeAll(titles);

                // With no matches anywhere, a fresh empty list is shown instead of the earlier
                // results.
                int totalLength = titles.size() + entries.size();
                if (totalLength == 0) {
                    this.visibleItems = new ArrayList();
                } else {
                    List results = entries;
                    if (titles.isEmpty() == false) {
                        // Page size 2, first-page matches [a] and later matches [c, d] give
                        // visible items [a, c, d].
                        titles.addAll(entries);
                        results = titles;
                    }
                    this.visibleItems = results;
                }

            }
            return true;
        }
        return false;
    }

}
