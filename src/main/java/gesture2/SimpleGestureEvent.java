package gesture2;

import java.util.function.Consumer;

public final class SimpleGestureEvent extends GestureSnapshot {

    public static final SimpleGestureBuilder sharedBuilder = new SimpleGestureBuilder();

    public SimpleGestureEvent(InputEventBuilder builder) {
        super(builder);

    }

    /**
     * Creates a new instance of {@link SimpleGestureEvent}
     *
     * @param configuration applies the {@code builder} with your configurations
     * @return a new instance of {@link SimpleGestureEvent}
     */
    public static SimpleGestureEvent build(Consumer configuration) {
        // Reuses the shared builder; the reset clears values left by the previous call before
        // configuration runs.
        final InputEventBuilder b = sharedBuilder;
        b.reset();

        configuration.accept(b);
        return new SimpleGestureEvent(b);
    }
}
