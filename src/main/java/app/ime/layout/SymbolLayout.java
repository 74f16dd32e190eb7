/*
 * Declares the 6-by-8 symbol key grid and a fixed, ordered list of cells built with
 * GridLayout.cellAt.
 */
package app.ime.layout;

import java.lang.reflect.Array;

import grid.GridCell;
import app.input.GridLayout;
import app.input.InputContextAdapter;
import app.parse.InputTarget;

public final class SymbolLayout
extends GridLayout {
    // a grid of 6 rows with 8 keys each
    @Override
    public final InputTarget[][] newKeyMatrix() {
        int[] dimensions = new int[2];
        dimensions[1] = 8;
        dimensions[0] = 6;
        return (InputTarget[][])Array.newInstance(InputTarget.class, dimensions);
    }

    /**
     * Returns ten new cells in this order: (1,7), then (0,7) down through (0,1), then (1,0) and
     * (2,0). Callers get them in that order.
     */
    public static GridCell[] createKeys() {
        return new GridCell[]{GridLayout.cellAt(1, 7), GridLayout.cellAt(0, 7), GridLayout.cellAt(0, 6), GridLayout.cellAt(0, 5), GridLayout.cellAt(0, 4), GridLayout.cellAt(0, 3), GridLayout.cellAt(0, 2), GridLayout.cellAt(0, 1), GridLayout.cellAt(1, 0), GridLayout.cellAt(2, 0)};
    }

    public SymbolLayout(InputContextAdapter inputContextAdapter) {
        super(inputContextAdapter);
    }
}
