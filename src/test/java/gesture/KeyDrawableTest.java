/*
 * Robolectric tests at xhdpi, where one dp is two pixels, for ArrowDrawable's hexagon keys, the
 * ShadowSpec parser and ShadowDrawable. RecordingCanvas draws nothing for paths and bitmaps. It
 * records each drawPath call as style, hex colour, shadow radius and rounded path size, and it
 * counts drawBitmap calls, so the tests compare draw passes as plain strings.
 */
package gesture;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

import hex.ArrowDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyDrawableTest {
    /** Records each path pass (style, colour, shadow radius, path size) and counts bitmaps. */
    static final class RecordingCanvas extends Canvas {
        final List<String> passes = new ArrayList<>();
        int bitmaps;

        RecordingCanvas() {
            super(Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            RectF b = new RectF();
            // The recorded size is this bounding box rounded to whole pixels.
            path.computeBounds(b, true);
            passes.add(paint.getStyle() + " " + Integer.toHexString(paint.getColor()) + " "
                    + paint.getShadowLayerRadius() + " " + Math.round(b.width()) + "x" + Math.round(b.height()));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            bitmaps++;
        }
    }

    @Test
    public void hexagonKeyFillsWithShadowThenStrokesInBothOrientations() {
        // Flat-top takes its radius from the width (50), pointy-top from the height (40).
        String[] sizes = {"100x87", "69x80"};
        for (ArrowDirection direction : ArrowDirection.values()) {
            ArrowDrawable key = new ArrowDrawable(direction);
            key.fillColor = 0xffeeeeee;
            // Read as x offset 0, y offset 1 and blur 2 dp, then a colour, in the same order
            // ShadowSpec.parse uses below.
            key.outerShadowSpec = "0 1 2 #40000000";
            key.innerShadowSpec = "1 #ff888888";
            key.setBounds(0, 0, 100, 80);
            RecordingCanvas canvas = new RecordingCanvas();
            key.draw(canvas);
            // The fill carries the shadow (2 dp = 4 px); the stroke pass has none.
            String size = sizes[direction.ordinal()];
            // The list order also checks that the fill is drawn before the stroke.
            assertEquals(List.of("FILL ffeeeeee 4.0 " + size, "STROKE ff888888 0.0 " + size), canvas.passes);
        }
    }

    @Test
    public void shadowSpecParsesDpAndShadowDrawableDrawsOneBitmap() {
        // Leading, trailing and doubled spaces are skipped; 1, 2.5 and 3 dp become 2, 5 and 6 px
        // at this density.
        ShadowSpec spec = ShadowSpec.parse("  1 2.5  3 #80112233 ");
        assertEquals(List.of(2f, 5f, 6f), List.of(spec.offsetX, spec.offsetY, spec.blurRadius));
        assertEquals(0x80112233, spec.color);
        // A blank spec parses to null rather than to a zero shadow.
        assertNull(ShadowSpec.parse(" "));

        ColorDrawable content = new ColorDrawable(Color.WHITE);
        ShadowDrawable shadow = new ShadowDrawable(content, "0 2 4 #40000000");
        shadow.setBounds(0, 0, 100, 80);
        RecordingCanvas canvas = new RecordingCanvas();
        shadow.draw(canvas);
        // The shadow reaches the canvas as one drawBitmap call.
        assertEquals(1, canvas.bitmaps);
        // The content is shortened by the vertical offset (4 px) to leave room for the shadow.
        assertEquals(76, content.getBounds().height());
    }
}
