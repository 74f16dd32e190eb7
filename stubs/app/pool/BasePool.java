// Stand-in for androidx's Pools.SimplePool (called members only).
package app.pool;

public class BasePool {
    private final Object[] pool;
    private int size;

    public BasePool(int maxPoolSize) {
        // Unlike SimplePool, a size below one doesn't throw.
        pool = new Object[maxPoolSize];
    }

    /** The last released instance, or null when the pool is empty. */
    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    /** Pools the instance; false when the pool is full. An instance already pooled throws. */
    public boolean release(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
