/*
 * Single-method listener called with each SimpleGestureEvent it is given.
 */
package gesture2;

public interface SimpleGestureListener {

    void onSimpleEvent(SimpleGestureEvent event);
}
