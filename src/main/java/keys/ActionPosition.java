package keys;

/**
 * The payload of a finger flip: where it started and which way it went.
 */
public final class ActionPosition {
    public final KeyLocation location;

    /**
     * The location carries both the touch point and the flip's direction code.
     */
    public ActionPosition(KeyLocation location) {
        this.location = location;
    }
}
