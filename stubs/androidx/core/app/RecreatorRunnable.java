// Stand-in for androidx's ActivityRecreator posted runnables (called members only).
package androidx.core.app;

import android.app.Application;

public class RecreatorRunnable implements Runnable {
    private final Object a;
    private final int kind;
    private final Object c;

    public RecreatorRunnable(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    /** Kind 4 hands the recreating token to the callbacks; kind 5 unregisters the callbacks. */
    @Override
    public void run() {
        if (kind == 4) {
            ((LifecycleCheckCallbacks) a).a = c;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) c);
        }
    }
}
