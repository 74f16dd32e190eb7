// Stand-in for androidx's ActivityRecreator posted runnables (called members only).
package F;

import android.app.Application;

public class a_2 implements Runnable {
    private final Object a;
    private final int kind;
    private final Object c;

    public a_2(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    /** Kind 4 hands the recreating token to the callbacks; kind 5 unregisters the callbacks. */
    @Override
    public void run() {
        if (kind == 4) {
            ((x.a_2) a).a = c;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) c);
        }
    }
}
