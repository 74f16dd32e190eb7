package androidx.lifecycle;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts started activities into the owner and hands resumes to it. Both hooks run after the
 * activity's own callback.
 */
public final class ProcessLifecycleCallbacks extends EmptyActivityLifecycleCallbacks {
    final /* synthetic */ ProcessLifecycleOwner this$0;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner owner) {
        this.this$0 = owner;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ProcessLifecycleOwner owner = this.this$0;
        // This class only ever increases the counter.
        int started = owner.startedCounter + 1;
        owner.startedCounter = started;
        // ON_START is sent only when the first activity starts, and only once while stopSent is still
        // set.
        if (started == 1 && owner.stopSent) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            owner.stopSent = false;
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Resume counting and ON_RESUME are handled by the owner's activityResumed().
        this.this$0.activityResumed();
    }
}
