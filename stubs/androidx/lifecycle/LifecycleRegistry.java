// Stand-in for androidx's LifecycleRegistry (called members only).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    /** Events handled so far, in order; nothing else observes the registry. */
    public final List<LifecycleEvent> events = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        events.add(event);
    }
}
