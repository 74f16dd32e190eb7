package action;

import app.model.RecordSnapshot;

/** Acts on one favorite (an item of the favorites list). */
public final class FavoriteAction {
    /**
     * Holds the reference as passed; no copy is made here.
     */
    public final RecordSnapshot favorite;

    public FavoriteAction(RecordSnapshot favorite) {
        this.favorite = favorite;
    }
}
