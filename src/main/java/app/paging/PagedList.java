package app.paging;

import app.input.InputState;

import app.model.Phrase;

import java.util.List;

/**
 * Items shown in pages of {@link #pageSize}, starting at {@link #cachedIndex}.
 * */
public abstract class PagedList implements InputState {
    public final int pageSize;
    public int cachedIndex;
    public final Phrase phrase;

    public PagedList(Phrase phrase, int pageSize) {
        this.phrase = phrase;
        this.pageSize = pageSize;
    }

    public abstract List getItems();


    /**
     * Start of the current page; moved back to the last page
     * when it lies past the end of the items.
     * */
    public final int getPageStart() {
        final int ITEMS_SIZE = getItems().size();
        int start = cachedIndex;

        // An index past the end snaps to the last page, e.g. 23 items with a page size of 10 give
        // 20, and 20 items give 10.
        if (cachedIndex >= ITEMS_SIZE) {
            int size = getItems().size();
            int remainder = size % pageSize;
            start = (remainder > 0) ? (size - remainder)
                    : Math.max(0, size - pageSize);
        }
        if (cachedIndex != start) {
            cachedIndex = start;
        }
        return cachedIndex;
    }


}
