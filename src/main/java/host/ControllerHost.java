package host;

/**
 * The host of the input controllers; one instance, INSTANCE.
 */
public final class ControllerHost {
    /**
     * Created when the class loads; the class holds no other state.
     */
    public static final ControllerHost INSTANCE = new ControllerHost();
}
