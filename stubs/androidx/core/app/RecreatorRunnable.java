// Stand-in for androidx's ActivityRecreator posted runnables (called members only).
package androidx.core.app;

import android.app.Application;

public class RecreatorRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private final Object argument;

    public RecreatorRunnable(Object a, int kind, Object c) {
        this.target = a;
        this.kind = kind;
        this.argument = c;
    }

    /** Kind 4 hands the recreating token to the callbacks; kind 5 unregisters the callbacks. */
    @Override
    public void run() {
        if (kind == 4) {
            ((LifecycleCheckCallbacks) target).currentlyRecreatingToken = argument;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) argument);
        }
    }
}
