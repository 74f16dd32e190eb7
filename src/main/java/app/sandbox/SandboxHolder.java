package app.sandbox;

/**
 * Holds the keyboard view of the guide's sandbox.
 */
public final class SandboxHolder {
    public final Object keyboard;

    public SandboxHolder(Object keyboard) {
        // The view is kept as given. Its type is not checked.
        this.keyboard = keyboard;
    }
}
