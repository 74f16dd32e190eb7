package editor;

/**
 * What a ctrl key carries: an input-list option, a text menu item or the keyboard it switches to.
 */
public final class KeyData {
    /**
     * Untyped; readers cast it to the option, menu item or keyboard they expect.
     */
    public final Object value;

    public KeyData(Object value) {
        this.value = value;
    }
}
