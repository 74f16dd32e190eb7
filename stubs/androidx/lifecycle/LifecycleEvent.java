// Stand-in for androidx's Lifecycle.Event (called members only).
package androidx.lifecycle;

public enum LifecycleEvent {
    ON_START, ON_RESUME, ON_PAUSE, ON_STOP
}
