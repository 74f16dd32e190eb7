/*
 * A MotionPoint copied from an existing point plus a MotionData; toString prints only the motion,
 * not the position or timestamp.
 */
package gesture;

import motion.MotionData;

public final class MotionRecord extends MotionPoint {
    public final MotionData motion;

    public MotionRecord(MotionPoint point, MotionData motion) {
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
