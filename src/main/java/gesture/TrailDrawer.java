/*
 * Records the path of the current press from gesture events and paints it as a fading dotted
 * trail. onGesture grows or clears trailPath, and drawTrail measures it and draws dots along it.
 * The suspended flag only mutes drawing; it does not stop path recording.
 */
package gesture;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

public class TrailDrawer implements GestureListener {
    public final Path trailPath = new Path();
    public final Paint dotPaint = new Paint();
    public final float[] position = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public boolean tracking;
    public boolean suspended;

    // Draws up to 100 shrinking dots backwards along the path, spaced 5px apart from its end
    public final void drawTrail(Canvas canvas) {
        if (suspended || !tracking) {
            return;
        }

        PathMeasure pm = pathMeasure;
        pm.setPath(trailPath, false);
        // For example, a 23px path yields dots at 18, 13, 8 and 3px, then stops at i=5, where dist
        // is negative.
        float len = pm.getLength();

        for (short i = 1; i <= 100; i++) {
            float dist = len - (i * 5);

            if (dist < 0) {
                break;
            }

            pm.getPosTan(dist, position, null);
            // The radius falls linearly from 7.92px for the dot nearest the end toward 0 at the
            // hundredth dot.
            canvas.drawCircle(position[0], position[1], (1f - i / 100f) * 8, dotPaint);
        }
    }

    @Override
    public void onGesture(GestureType gestureType, MotionPoint point) {
        switch (gestureType) {
            case PressStart: {
                tracking = true;
                trailPath.reset();
                trailPath.moveTo(
                        point.position.x,
                        point.position.y
                );
                break;
            }

            case Moving:
            case MovingStart: {
                // Moves that arrive without a preceding PressStart, or after an end event, are
                // ignored.
                if (!tracking) {
                    break;
                }

                trailPath.lineTo(
                        point.position.x,
                        point.position.y
                );
                break;
            }

            case PressEnd:
            case MovingEnd: {
                tracking = false;
                trailPath.reset();
            }
        }
    }
}
