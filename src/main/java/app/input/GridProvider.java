/*
 * Supplies the cell table for the kind 8 selection state: a grid from the layout builder with one
 * control key chosen by the holder's index.
 */
package app.input;

import app.parse.InputTarget;
import core.TableProvider;
import editor.EditorAction;
import app.ime.layout.LayoutBuilder;
import app.paging.IndexedHolder;

public final class GridProvider implements TableProvider {
    public final IndexedHolder indexedHolder;
    public final LayoutBuilder layoutBuilder;

    public GridProvider(IndexedHolder indexedHolder, LayoutBuilder layoutBuilder) {
        this.indexedHolder = indexedHolder;
        this.layoutBuilder = layoutBuilder;
    }

    @Override // core.TableProvider
    public final InputTarget[][] getCells() {
        EditorAction editorAction;
        int i = indexedHolder.index;
        editorAction = EditorAction.Editor_Cursor_Locator;
        // Index 2 shows the range selector; any other index shows the cursor locator.
        if (i == 2) {
            editorAction = EditorAction.Editor_Range_Selector;
        }
        GridLayout gridLayout = this.layoutBuilder;
        InputTarget[][] cells = gridLayout.createCells();
        int cellCount = gridLayout.getCellCount();
        // Row 3 must hold more than getCellCount() entries, or this throws
        // ArrayIndexOutOfBoundsException.
        cells[3][cellCount] = gridLayout.ctrlKey(editorAction);
        return cells;
    }
}
