package app.select;

/** Keeps the selected index (-1: none). */
public final class Selector {
    public int selected = -1;

    public final void select(int index) {
        // No range check: any index is stored, and -1 clears the selection.
        this.selected = index;
    }
}
