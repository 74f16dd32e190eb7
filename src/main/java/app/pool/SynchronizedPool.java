/*
 * Wraps BasePool's acquire and release so that both hold the same lock, and creates the pool with
 * 12 passed to BasePool.
 */
package app.pool;

public final class SynchronizedPool extends BasePool {
    /**
     * Both overrides synchronize on this one object, so an acquire and a release never overlap.
     */
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
