// Stand-in for androidx's ActivityRecreator.LifecycleCheckCallbacks (called members only).
package androidx.core.app;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

public class LifecycleCheckCallbacks extends EmptyActivityLifecycleCallbacks {
    /** The token of the activity being recreated (null once its stop is queued), and the activity (null once destroyed). */
    public Object currentlyRecreatingToken;
    public Activity activity;
    private final int hash;
    private boolean started, destroyed, stopQueued;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
        hash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == this.activity) {
            started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    /** The recreated activity destroyed without starting again still gets its stop: it is queued now. */
    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started && queueStop(activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    // Posts ActivityThread's performStopActivity for the activity when it is the one being recreated.
    private boolean queueStop(Activity activity) {
        try {
            Object token = androidx.core.app.ActivityRecreator.tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != hash) {
                return false;
            }
            Object thread = androidx.core.app.ActivityRecreator.mainThreadField.get(activity);
            androidx.core.app.ActivityRecreator.mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (androidx.core.app.ActivityRecreator.performStopActivity3ParamsMethod != null) {
                        androidx.core.app.ActivityRecreator.performStopActivity3ParamsMethod.invoke(thread, token, false, "AppCompat recreation");
                    } else {
                        androidx.core.app.ActivityRecreator.performStopActivity2ParamsMethod.invoke(thread, token, false);
                    }
                } catch (ReflectiveOperationException e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
            });
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Returns false without logging; androidx also logs the exception here.
            return false;
        }
    }
}
