/*
 * Pairs a screen position, held as a TextRange, with the timestamp of the event that produced it.
 */
package gesture;

import motion.TextRange;

public class MotionPoint {
    public final TextRange position;
    public final long timestamp;

    /**
     * Wraps the raw coordinates in a new TextRange.
     */
    public MotionPoint(float x, float y, long timestamp) {
        this(new TextRange(x, y), timestamp);
    }

    public MotionPoint(TextRange position, long timestamp) {
        this.position = position;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "{" +
                "x=" + position.x +
                ", y=" + position.y +
                ", timestamp=" + timestamp +
                '}';
    }
}
