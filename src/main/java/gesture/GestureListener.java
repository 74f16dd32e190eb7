/*
 * Callback that receives each gesture kind together with the point where it happened.
 */
package gesture;

public interface GestureListener {
    void onGesture(GestureType type, MotionPoint motionPoint);
}
