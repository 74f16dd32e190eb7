package androidx.lifecycle;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleStartTest {
    @Test
    public void firstStartAndResumeAreSentOnce() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        ProcessLifecycleCallbacks callbacks = new ProcessLifecycleCallbacks(owner);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        callbacks.onActivityPostStarted(activity);
        callbacks.onActivityPostStarted(activity);
        callbacks.onActivityPostResumed(activity);
        owner.a();
        assertEquals(List.of(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), owner.j().events);
        assertSame(owner.g, owner.j());
        assertEquals(2, owner.b);
        assertEquals(2, owner.c);
        assertThrows(NullPointerException.class, () -> callbacks.onActivityPostStarted(null));
    }

    @Test
    public void delayedPauseAndStopFollowTheCounts() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.b = 1;
        owner.c = 1;
        owner.h.run();
        assertEquals(List.of(), owner.g.events);
        owner.c = 0;
        owner.h.run();
        assertEquals(List.of(LifecycleEvent.ON_PAUSE), owner.g.events);
        owner.b = 0;
        owner.e = false;
        owner.h.run();
        assertEquals(List.of(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), owner.g.events);
        assertTrue(owner.d);
        assertTrue(owner.e);
    }
}
