// Stand-in for androidx fragment's menu provider of a FragmentManager (called members only).
package androidx.fragment.app;

public class FragmentMenuProvider {
    public final Manager fragmentManager;

    public FragmentMenuProvider(Manager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment manager; dispatchOptionsItemSelected() tells whether one of its fragments took the options item. */
    public interface Manager {
        boolean dispatchOptionsItemSelected();
    }
}
