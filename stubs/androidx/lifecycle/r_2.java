// Stand-in for androidx's LifecycleOwner (called members only).
package androidx.lifecycle;

public interface r_2 {
    t_2 j();
}
