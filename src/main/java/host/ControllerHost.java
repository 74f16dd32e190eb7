package host;

/**
 * The host of the input controllers; one instance, a.
 */
public final class ControllerHost {
    public static final ControllerHost a = new ControllerHost();
}
