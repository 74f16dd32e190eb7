/*
 * Single-method listener that receives an InputCommand, so a lambda can implement it.
 */
package gesture2;

public interface GestureEventListener {

    void onEvent(InputCommand event);
}
