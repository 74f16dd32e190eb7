// Stand-in for androidx fragment's menu provider of a FragmentManager (called members only).
package androidx.fragment.app;

public class z_2 {
    public final Manager a;

    public z_2(Manager a) {
        this.a = a;
    }

    /** The fragment manager; o() tells whether one of its fragments took the options item. */
    public interface Manager {
        boolean o();
    }
}
