// Stand-in for androidx's LifecycleRegistry (called members only).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    /** Events handled so far, in order; nothing else observes the registry. */
    public final List<l_2> events = new ArrayList<>();

    public t_2(r_2 owner) {
    }

    public void d(l_2 event) {
        events.add(event);
    }
}
