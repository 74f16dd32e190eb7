package messages;

import app.parse.InputTarget;

import motion.MotionData;

/**
 * A cursor move or range selection step: the locator key and the motion since the last step.
 */
public final class ContextSelectionEvent {
    public final InputTarget target;
    /**
     * The motion since the last step, not since the drag began, so the steps add up.
     */
    public final MotionData motion;

    public ContextSelectionEvent(InputTarget target, MotionData motion) {
        this.target = target;
        this.motion = motion;
    }
}
