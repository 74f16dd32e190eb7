package motion;

/**
 * A measured motion: its offset and a score (its length, or 0/1 once compared to a threshold).
 */
public final class MotionData {
    /**
     * The offset from the start point to the end point, held as a TextRange.
     */
    public final TextRange position;
    public final float score;

    public MotionData(TextRange position, float score) {
        this.position = position;
        this.score = score;
    }
}
