// Stand-in for the hex-grid library's shape generator base (called members only).
package shapes;

import java.util.ArrayList;

import hex.HexLayout;

public abstract class ShapeGenerator {
    public abstract ArrayList generateCoordinates(HexLayout layout);

    public abstract boolean isInBounds(int q, int r);
}
