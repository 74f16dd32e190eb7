package motion;

/**
 * A point of a touch on the keyboard, in pixels.
 */
public final class TextRange {
    public final float x;
    public final float y;

    public TextRange(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The motion from this point to the given one: the offset as position and its length as score.
     */
    public MotionData measure(TextRange to) {
        float dx = to.x - this.x;
        float dy = to.y - this.y;
        // Example: from (1, 2) to (4, 6) gives offset (3, 4) and score 5.
        return new MotionData(new TextRange(dx, dy), (float) Math.hypot(dx, dy));
    }
}
