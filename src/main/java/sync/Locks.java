package sync;

import java.util.function.Supplier;

/** Runs work while holding a lock. */
public final class Locks {
    private Locks() {
    }

    public static Object withLock(Object lock, Supplier work) {
        // Work run through withLock on the same lock never overlaps, and its result is returned.
        synchronized (lock) {
            return work.get();
        }
    }
}
