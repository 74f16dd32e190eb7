package gesture2;

import java.util.List;
import java.util.function.Consumer;

import input.InputResult;
import input.InputTracker;

public final class InputCommand extends GestureSnapshot {

    /**
     * One builder reused by every build call; each call resets it first, so values from the
     * previous call never leak in.
     */
    public static final GestureBuilder sharedBuilder = new GestureBuilder();

    public final InputResult detector;

    public final InputTracker tracker;

    public final GestureOptions options;

    public final List handlers;

    public InputCommand(GestureBuilder builder) {
        super(builder);

        this.detector = builder.detector;
        this.tracker = builder.tracker;
        this.options = builder.options;
        // The handlers list is held by reference, not copied.
        this.handlers = builder.handlers;
    }

    /**
     * Creates a new instance of {@link InputCommand}
     *
     * @param configuration applies the {@code builder} with your configurations
     * @return a new instance of {@link InputCommand}
     */
    public static InputCommand build(Consumer configuration) {
        final GestureBuilder b = sharedBuilder;
        b.reset();

        configuration.accept(b);
        return new InputCommand(b);
    }
}
