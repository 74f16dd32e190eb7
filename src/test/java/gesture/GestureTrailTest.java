/*
 * Robolectric tests, with native graphics, for TrailDrawer's dot trail and for the small motion
 * and menu types beside it. The dots helper draws the trail on a throwaway canvas whose drawCircle
 * only records radii, so the tests read the trail's shape without looking at pixels.
 */
package gesture;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import motion.MotionData;
import motion.TextRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureTrailTest {
    /** The radii of the dots drawn by the trail. */
    private static List<Float> dots(TrailDrawer trail) {
        List<Float> radii = new ArrayList<>();
        // Only drawCircle is overridden, so any other drawing goes to the 10x10 bitmap and is
        // ignored.
        trail.drawTrail(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                radii.add(radius);
            }
        });
        return radii;
    }

    @Test
    public void trailRunsFromPressToReleaseInShrinkingDots() {
        TrailDrawer trail = new TrailDrawer();
        // A move before any press is ignored.
        trail.onGesture(GestureType.Moving, new MotionPoint(50, 50, 0));
        // tracking stays false because no PressStart has begun a gesture.
        assertFalse(trail.tracking);

        trail.onGesture(GestureType.PressStart, new MotionPoint(0, 10, 0));
        trail.onGesture(GestureType.MovingStart, new MotionPoint(60, 10, 5));
        trail.onGesture(GestureType.Moving, new MotionPoint(60, 50, 9));
        // 100 px of path: a dot every 5 px back from the end to the press point, each smaller.
        List<Float> radii = dots(trail);
        // 60 px right plus 40 px down makes the 100 px, and 100 / 5 gives 20 dots.
        assertEquals(20, radii.size());
        assertEquals(7.92f, radii.get(0), 0.001f);
        assertEquals(6.4f, radii.get(19), 0.001f);

        trail.suspended = true;
        assertTrue(dots(trail).isEmpty());
        trail.suspended = false;
        trail.onGesture(GestureType.PressEnd, new MotionPoint(60, 50, 12));
        // PressEnd ends the trail, so after a release there is nothing to draw.
        assertTrue(dots(trail).isEmpty());
    }

    @Test
    public void motionsKeepThePointAndPrintTheirOwnData() {
        MotionPoint point = new MotionPoint(1.5f, 2f, 40L);
        // x and y print as floats, the timestamp as a long.
        assertEquals("{x=1.5, y=2.0, timestamp=40}", point.toString());
        MotionData data = new TextRange(0, 0).measure(new TextRange(3, 4));
        MotionRecord record = new MotionRecord(point, data);
        assertEquals(2f, record.position.y, 0f);
        assertEquals("{motion=" + data + "}", new MotionSnapshot(point, data).toString());
        TimedTickMotion timed = new TimedTickMotion(point, 3, 250L);
        assertEquals(40L, timed.timestamp);
        // The timestamp is the point's 40, not the 250 passed alongside, and toString shows only
        // the tick count.
        assertEquals("{tick=3}", timed.toString());
    }

    @Test
    public void menuItemTitlesComeFromTheirStrings() {
        for (TextContextMenuItem item : TextContextMenuItem.values()) {
            // Runs over every enum value, so a new item must have a string resource equal to its
            // label.
            assertEquals(item.label, RuntimeEnvironment.getApplication().getString(item.titleResId));
        }
        assertFalse(TextContextMenuItem.isEditingAction(TextContextMenuItem.copy));
        assertTrue(TextContextMenuItem.isEditingAction(TextContextMenuItem.paste));
    }
}
