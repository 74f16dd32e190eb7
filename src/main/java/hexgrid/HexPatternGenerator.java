/*
 * Builds axial hex coordinate lists for one of four row-by-row shapes, chosen by an integer code
 * fixed at construction. generateCoordinates reads the layout's height, width and orientation;
 * isInBounds tests only the shape code and the given point.
 */
package hexgrid;

import shapes.ShapeGenerator;

import hex.ArrowDirection;
import hex.Hex;
import hex.HexLayout;

import java.util.ArrayList;

/** Builds the coordinate list of the grid shape selected by {@link #shape}. */
public final class HexPatternGenerator extends ShapeGenerator {
    /**
     * Codes 0, 1 and 2 pick their own branch in both methods; any other value takes the default
     * branch.
     */
    public final int shape;

    public HexPatternGenerator(int shape) {
        super();
        this.shape = shape;
    }

    @Override
    public final ArrayList generateCoordinates(HexLayout layout) {
        switch (shape) {
            case 0: {
                int n = layout.height;
                // Only a starting capacity; the list still grows if more hexes are added.
                ArrayList coords = new ArrayList((n * n * 6 - 6) / 8 + 1);
                // radiusX sets the first row's leftmost q and drops by one per row. For n=4
                // pointy-top it is rint(1.0)=1, radiusY is 2, and rightMost is -1.
                int radiusX = ArrowDirection.FLAT_TOP.equals(layout.orientation) ? (int) Math.floor((double) n / 2.0) : (int) Math.rint((double) n / 4.0);
                int radiusY = (int) Math.floor((double) n / 2.0);
                // A fixed floor on each row's leftmost q.
                int rightMost = radiusX - radiusY;

                int k;
                for (k = 0; k < n; ++k) {
                    int verticalRange = Math.abs(radiusY - k);
                    int leftMost = Math.max(radiusX, rightMost);
                    // Rows widen until k equals radiusY, then narrow. For n=4 pointy-top the rows
                    // span q 1..3, 0..3, -1..3 and -1..2, giving 3, 4, 5 and 4 hexes.
                    int rightMostX = Math.max(radiusX, rightMost) + radiusY + radiusY - verticalRange;
                    if (leftMost <= rightMostX) {
                        int q = leftMost;

                        while (true) {
                            // For flat-top layouts every row is shifted up by floor(n/4).
                            int row = ArrowDirection.FLAT_TOP.equals(layout.orientation) ? k - (int) Math.floor((double) n / (double) 4) : k;
                            coords.add(new Hex(q, row));
                            if (q == rightMostX) {
                                break;
                            }

                            ++q;
                        }
                    }

                    --radiusX;
                }

                return coords;
            }
            case 1: {
                ArrayList coords = new ArrayList(layout.height * layout.width);
                int rows = layout.height;

                for (int r = 0; r < rows; ++r) {
                    int columns = layout.width;
                    for (int q = 0; q < columns; ++q) {
                        ArrowDirection orientation = layout.orientation;
                        // Offset rows become axial coordinates by shifting the column back by half
                        // the row, so r=3 gives column q-1. Flat-top layouts shift the row by q/2
                        // instead.
                        int column = ArrowDirection.FLAT_TOP.equals(orientation) ? q : q - r / 2;
                        int row = ArrowDirection.FLAT_TOP.equals(layout.orientation) ? r - q / 2 : r;
                        coords.add(new Hex(column, row));
                    }
                }

                return coords;
            }
            case 2: {
                ArrayList coords = new ArrayList(layout.height * layout.width);
                int rows = layout.height;

                for (int r = 0; r < rows; ++r) {
                    int columns = layout.width;

                    for (int q = 0; q < columns; ++q) {
                        coords.add(new Hex(q, r));
                    }
                }

                return coords;
            }
            default: {
                int size = layout.height;
                ArrayList coords = new ArrayList((size + 1) * size / 2);

                for (int r = 0; r < size; ++r) {
                    // Each row is one shorter than the last, so size 3 gives 3+2+1=6 hexes,
                    // exactly the capacity set above.
                    int rowLength = size - r;

                    for (int q = 0; q < rowLength; ++q) {
                        coords.add(new Hex(q, r));
                    }
                }

                return coords;
            }
        }
    }

    @Override
    public final boolean isInBounds(int q, int r) {
        switch (shape) {
            case 0:
                // For q>0, abs(q%2)==1 means q is odd, so only positive odd diagonal points pass.
                return q == r && Math.abs(q % 2) == 1 && q > 0 && r > 0;
            case 1:
                return q > 0 && r > 0;
            case 2:
                return q > 0 && r > 0;
            default:
                return q > 0 && r > 0 && q == r;
        }
    }
}
