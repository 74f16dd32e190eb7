/*
 * Same shape as MotionRecord: the given point's position and timestamp plus a MotionData, with
 * toString showing only the motion.
 */
package gesture;

import motion.MotionData;

public final class MotionSnapshot extends MotionPoint {
    public final MotionData motion;

    public MotionSnapshot(MotionPoint point, MotionData motion) {
        super(point.position, point.timestamp);
        this.motion = motion;
    }

    @Override
    public String toString() {
        return "{" +
                "motion=" + motion +
                '}';
    }
}
