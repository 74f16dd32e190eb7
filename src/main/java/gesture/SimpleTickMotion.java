/*
 * A TickMotion that adds nothing beyond the tick count.
 */
package gesture;

public final class SimpleTickMotion extends TickMotion {
    public SimpleTickMotion(MotionPoint point, int tick) {
        super(point, tick);
    }
}
