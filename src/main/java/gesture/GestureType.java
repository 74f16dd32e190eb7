/*
 * Gesture kinds sent to GestureListener; TrailDrawer acts on five of them.
 */
package gesture;

public enum GestureType {
    PressStart,
    PressEnd,
    LongPressStart,
    LongPressTick,
    LongPressEnd,
    SingleTap,
    DoubleTap,
    MovingStart,
    Moving,
    MovingEnd,
    Flipping,
}
