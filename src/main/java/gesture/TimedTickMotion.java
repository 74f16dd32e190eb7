/*
 * A TickMotion that also carries a duration alongside its tick.
 */
package gesture;

public final class TimedTickMotion extends TickMotion {
    public final long duration;

    public TimedTickMotion(MotionPoint point, int tick, long duration) {
        super(point, tick);
        this.duration = duration;
    }
}
