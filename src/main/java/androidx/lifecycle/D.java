package androidx.lifecycle;

import app.ui.DeferredAction;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class D implements r_2 {
    /**
     * Shared single instance.
     */
    public static final D j = new D();
    // number of started activities
    public int b;
    // number of resumed activities
    public int c;
    public Handler f;
    // whether ON_RESUME still has to be dispatched
    public boolean d = true;
    // whether ON_START still has to be dispatched
    public boolean e = true;
    public final t_2 g = new t_2(this);
    // pending action cancelled when an activity resumes
    public final DeferredAction h = new DeferredAction(this, 16);
    public final C_2 i = new C_2(this, 0);

    /**
     * Counts a resume. On the first resume it sends ON_RESUME if pending; otherwise it cancels the
     * deferred action h.
     */
    public final void a() {
        int resumed = this.c + 1;
        this.c = resumed;
        if (resumed == 1) {
            if (this.d) {
                this.g.d(l_2.ON_RESUME);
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
    public final t_2 j() {
        return this.g;
    }
}
