// Stand-in for androidx's LifecycleOwner (called members only).
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
