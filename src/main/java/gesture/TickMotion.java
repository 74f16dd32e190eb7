/*
 * Base for points tagged with a tick number; it copies the source point's position and timestamp,
 * and toString shows only the tick.
 */
package gesture;

public abstract class TickMotion extends MotionPoint {
    public final int tick;

    public TickMotion(MotionPoint point, int tick) {
        super(point.position, point.timestamp);
        this.tick = tick;
    }

    @Override
    public final String toString() {
        return "{" +
                "tick=" + tick +
                '}';
    }
}
