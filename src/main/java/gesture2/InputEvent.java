/*
 * Long-press event holding only the inherited primary and secondary values; sharedBuilder is one
 * static builder instance.
 */
package gesture2;

public final class InputEvent extends GestureSnapshot {

    public static final LongPressGestureBuilder sharedBuilder = new LongPressGestureBuilder();

    public InputEvent(InputEventBuilder builder) {
        super(builder);

    }
}
