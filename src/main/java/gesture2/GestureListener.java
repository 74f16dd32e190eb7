/*
 * Joins the long-press and simple-gesture listener interfaces, so one implementation receives both
 * event kinds.
 */
package gesture2;

public interface GestureListener extends LongPressListener, SimpleGestureListener {

    @Override
    void onLongPress(InputEvent event);

    @Override
    void onSimpleEvent(SimpleGestureEvent event);
}
