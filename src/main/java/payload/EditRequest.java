package payload;

import gesture.TextContextMenuItem;

/** An edit for the editor to do itself (paste, copy, undo...). */
public final class EditRequest {
    /**
     * The menu item naming the edit the editor carries out.
     */
    public final TextContextMenuItem item;

    public EditRequest(TextContextMenuItem item) {
        this.item = item;
    }
}
