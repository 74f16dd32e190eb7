/*
 * Plain JUnit tests for HexPatternGenerator, which takes a shape number and lays out hexes for a
 * HexLayout's orientation, height and width. The generate helper fills in the layout, and hexes
 * turns flat int pairs into the expected list of Hex (q, r) values.
 */
package hexgrid;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import hex.ArrowDirection;
import hex.Hex;
import hex.HexLayout;

import org.junit.Test;

public class HexPatternGeneratorTest {
    private static List<?> generate(int shape, ArrowDirection orientation, int height, int width) {
        HexLayout layout = new HexLayout();
        layout.orientation = orientation;
        layout.height = height;
        layout.width = width;
        return new HexPatternGenerator(shape).generateCoordinates(layout);
    }

    private static List<Hex> hexes(int... qr) {
        List<Hex> out = new ArrayList<>();
        // Reads the arguments two at a time, so callers pass an even count.
        for (int i = 0; i < qr.length; i += 2) out.add(new Hex(qr[i], qr[i + 1]));
        return out;
    }

    @Test
    public void coordinatesForEachShape() {
        // Pointy-top hexagon of height 5: rows r 0 to 4 hold 3, 4, 5, 4 and 3 hexes, 19 in all,
        // starting at q 1, 0, −1, −1, −1.
        assertEquals(hexes(1, 0, 2, 0, 3, 0, 0, 1, 1, 1, 2, 1, 3, 1, -1, 2, 0, 2, 1, 2, 2, 2, 3, 2,
                -1, 3, 0, 3, 1, 3, 2, 3, -1, 4, 0, 4, 1, 4), generate(0, ArrowDirection.POINTY_TOP, 5, 0));
        // Flat-top starts further right and shifts the rows up by one.
        List<?> flat = generate(0, ArrowDirection.FLAT_TOP, 5, 0);
        assertEquals(19, flat.size());
        assertEquals(hexes(2, -1, 2, 3), List.of(flat.get(0), flat.get(18)));

        assertEquals(hexes(0, 0, 1, 0, 0, 1, 1, 1, -1, 2, 0, 2), generate(1, ArrowDirection.POINTY_TOP, 3, 2));
        // In each row the q = 2 hex sits one r lower: (2, −1) and (2, 0).
        assertEquals(hexes(0, 0, 1, 0, 2, -1, 0, 1, 1, 1, 2, 0), generate(1, ArrowDirection.FLAT_TOP, 2, 3));
        assertEquals(hexes(0, 0, 1, 0, 0, 1, 1, 1), generate(2, ArrowDirection.FLAT_TOP, 2, 2));
        // Even with width 9, the result is a triangle of 3, 2 and 1 hexes set by the height 3.
        assertEquals(hexes(0, 0, 1, 0, 2, 0, 0, 1, 1, 1, 0, 2), generate(3, ArrowDirection.FLAT_TOP, 3, 9));
    }

    @Test
    public void boundsByShape() {
        HexPatternGenerator hexagon = new HexPatternGenerator(0);
        assertTrue(hexagon.isInBounds(3, 3));
        assertFalse(hexagon.isInBounds(2, 2));
        assertFalse(hexagon.isInBounds(1, 3));
        assertFalse(hexagon.isInBounds(-1, -1));
        assertTrue(new HexPatternGenerator(1).isInBounds(1, 2));
        assertFalse(new HexPatternGenerator(2).isInBounds(0, 1));
        assertTrue(new HexPatternGenerator(5).isInBounds(2, 2));
        assertFalse(new HexPatternGenerator(5).isInBounds(1, 2));
    }
}
