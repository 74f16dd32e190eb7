/*
 * Checks how ProcessLifecycleOwner counts started and resumed activities, and what its delayed
 * pause/stop runnable sends. Both tests call the callbacks and the runnable directly and read the
 * events recorded on the owner's registry.
 */
package androidx.lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

import android.app.Activity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleStartTest {
    @Test
    public void firstStartAndResumeAreSentOnce() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        ProcessLifecycleCallbacks callbacks = new ProcessLifecycleCallbacks(owner);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // Two starts raise startedCounter to 2, but only the first sends ON_START. One post-resume
        // plus activityResumed gives resumedCounter 2 and a single ON_RESUME.
        callbacks.onActivityPostStarted(activity);
        callbacks.onActivityPostStarted(activity);
        callbacks.onActivityPostResumed(activity);
        owner.activityResumed();
        assertEquals(List.of(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), owner.getLifecycle().events);
        assertSame(owner.registry, owner.getLifecycle());
        assertEquals(2, owner.startedCounter);
        assertEquals(2, owner.resumedCounter);
        // A null activity is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> callbacks.onActivityPostStarted(null));
    }

    @Test
    public void delayedPauseAndStopFollowTheCounts() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.startedCounter = 1;
        owner.resumedCounter = 1;
        // While the resumed count is 1, the runnable sends nothing.
        owner.delayedPauseRunnable.run();
        assertEquals(List.of(), owner.registry.events);
        owner.resumedCounter = 0;
        owner.delayedPauseRunnable.run();
        assertEquals(List.of(LifecycleEvent.ON_PAUSE), owner.registry.events);
        // With both counts at 0 and stopSent cleared, the runnable sends ON_PAUSE again and then
        // ON_STOP, leaving pauseSent and stopSent set.
        owner.startedCounter = 0;
        owner.stopSent = false;
        owner.delayedPauseRunnable.run();
        assertEquals(List.of(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), owner.registry.events);
        assertTrue(owner.pauseSent);
        assertTrue(owner.stopSent);
    }
}
