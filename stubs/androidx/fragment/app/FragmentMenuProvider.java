// Stand-in for androidx fragment's menu provider of a FragmentManager (called members only).
package androidx.fragment.app;

public class FragmentMenuProvider {
    public final Manager a;

    public FragmentMenuProvider(Manager a) {
        this.a = a;
    }

    /** The fragment manager; o() tells whether one of its fragments took the options item. */
    public interface Manager {
        boolean o();
    }
}
