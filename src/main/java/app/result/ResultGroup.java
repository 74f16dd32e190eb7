package app.result;

import java.util.Collection;

/**
 * Phrases that make up one result.
 */
public final class ResultGroup {
    public final Collection items;

    public ResultGroup(Collection items) {
        // Keeps the caller's collection itself, so later changes to it show here.
        this.items = items;
    }
}
