package gesture2;

/**
 * The input state an InputCommand carries: whether the sentence is finished, its state, and
 * whether the input list holds an edit state.
 */
public final class GestureOptions {
    public final boolean finished;
    public final Object state;
    public final boolean listActive;

    /**
     * Stored as given. state is untyped, so its handlers decide how to read it.
     */
    public GestureOptions(boolean finished, Object state, boolean listActive) {
        this.finished = finished;
        this.state = state;
        this.listActive = listActive;
    }
}
