package app.input;

import java.util.function.Consumer;

import app.suggest.SearchResult;
import core.EventContext;

/**
 * Consumer that hands each SearchResult to the host controller's write, passing false when
 * variant is 0 and true for every other value.
 */
public final class DispatchConsumer implements Consumer {
    // Selects whether the search result is applied with the flag off (0) or on (any other value)
    public final int variant;
    public final EventContext context;

    public DispatchConsumer(EventContext context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        // The cast fails with ClassCastException if anything other than a SearchResult is
        // accepted.
        SearchResult searchResult = (SearchResult) obj;
        switch (i) {
            case 0:
                context.host.getController().write(searchResult, false);
                return;
            default:
                context.host.getController().write(searchResult, true);
                return;
        }
    }
}
