package androidx.lifecycle;

import app.ui.DeferredAction;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide lifecycle owner, fed by activity callbacks.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    /**
     * Shared single instance.
     */
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
    // number of started activities
    public int startedCounter;
    // number of resumed activities
    public int resumedCounter;
    public Handler handler;
    // whether ON_RESUME still has to be dispatched
    public boolean pauseSent = true;
    // whether ON_START still has to be dispatched
    public boolean stopSent = true;
    /**
     * The registry is given this owner, and getLifecycle returns this same instance.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    // pending action cancelled when an activity resumes
    public final DeferredAction delayedPauseRunnable = new DeferredAction(this, 16);
    public final MultiCallback initializationListener = new MultiCallback(this, 0);

    /**
     * Counts a resume. On the first resume it sends ON_RESUME if pending; otherwise it cancels the
     * delayedPauseRunnable.
     */
    public final void activityResumed() {
        int resumed = this.resumedCounter + 1;
        this.resumedCounter = resumed;
        // Only the move from 0 to 1 resumed activities acts. Further resumes only count.
        if (resumed == 1) {
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                // Clearing the flag means ON_RESUME is sent once, until the flag is set again.
                this.pauseSent = false;
            } else {
                Handler handler = this.handler;
                // handler must be set before any resume that follows the first dispatched ON_RESUME.
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
