/*
 * Single-method listener called with an InputEvent for a long press.
 */
package gesture2;

public interface LongPressListener {

    void onLongPress(InputEvent event);
}
