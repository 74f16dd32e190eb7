package androidx.lifecycle;

import app.ui.DeferredAction;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /**
     * Shared single instance.
     */
    public static final ProcessLifecycleOwner j = new ProcessLifecycleOwner();
    // number of started activities
    public int b;
    // number of resumed activities
    public int c;
    public Handler f;
    // whether ON_RESUME still has to be dispatched
    public boolean d = true;
    // whether ON_START still has to be dispatched
    public boolean e = true;
    public final LifecycleRegistry g = new LifecycleRegistry(this);
    // pending action cancelled when an activity resumes
    public final DeferredAction h = new DeferredAction(this, 16);
    public final MultiCallback i = new MultiCallback(this, 0);

    /**
     * Counts a resume. On the first resume it sends ON_RESUME if pending; otherwise it cancels the
     * deferred action h.
     */
    public final void a() {
        int resumed = this.c + 1;
        this.c = resumed;
        if (resumed == 1) {
            if (this.d) {
                this.g.d(LifecycleEvent.ON_RESUME);
                this.d = false;
            } else {
                Handler handler = this.f;
                // f must be set before any resume that follows the first dispatched ON_RESUME.
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.h);
            }
        }
    }

    @Override
    public final LifecycleRegistry j() {
        return this.g;
    }
}
