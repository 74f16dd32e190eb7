package app.store;

/**
 * Base of the input-list cell drafts: a template code and the highlight flag the cell updater sets
 * on marked cells.
 */
public abstract class CellDraftBase extends Draft {
    public final int code;
    public boolean highlighted;

    public CellDraftBase(int code) {
        // The template code is fixed for the life of the draft.
        this.code = code;
    }
}
