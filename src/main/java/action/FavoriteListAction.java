package action;

import java.util.ArrayList;

/** Acts on the chosen favorites (RecordSnapshots). */
public final class FavoriteListAction {
    /**
     * Raw ArrayList, so element types are not checked; the caller's list is kept, not copied.
     */
    public final ArrayList favorites;

    public FavoriteListAction(ArrayList favorites) {
        this.favorites = favorites;
    }
}
