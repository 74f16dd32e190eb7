package grid;

/**
 * A place in a key grid: row and column.
 */
public final class GridCell {
    public final int row;
    public final int column;

    /**
     * No bounds check; negative or out-of-grid values are kept as given.
     */
    public GridCell(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
