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
        D owner = new D();
        A_2 callbacks = new A_2(owner);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        callbacks.onActivityPostStarted(activity);
        callbacks.onActivityPostStarted(activity);
        callbacks.onActivityPostResumed(activity);
        owner.a();
        assertEquals(List.of(l_2.ON_START, l_2.ON_RESUME), owner.j().events);
        assertSame(owner.g, owner.j());
        assertEquals(2, owner.b);
        assertEquals(2, owner.c);
        assertThrows(NullPointerException.class, () -> callbacks.onActivityPostStarted(null));
    }

    @Test
    public void delayedPauseAndStopFollowTheCounts() {
        D owner = new D();
        owner.b = 1;
        owner.c = 1;
        owner.h.run();
        assertEquals(List.of(), owner.g.events);
        owner.c = 0;
        owner.h.run();
        assertEquals(List.of(l_2.ON_PAUSE), owner.g.events);
        owner.b = 0;
        owner.e = false;
        owner.h.run();
        assertEquals(List.of(l_2.ON_PAUSE, l_2.ON_PAUSE, l_2.ON_STOP), owner.g.events);
        assertTrue(owner.d);
        assertTrue(owner.e);
    }
}
