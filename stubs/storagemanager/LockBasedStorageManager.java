// Stand-in for kotlin-reflect's LockBasedStorageManager (called members only).
package storagemanager;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public class LockBasedStorageManager {
    public LockBasedStorageManager(String debugText) {
    }

    /** A function that computes each key once, under this manager's lock; null values are kept. */
    public Function1 createMemoizedFunctionWithNullableValues(Function1 compute) {
        HashMap<Object, Object> cache = new HashMap<>();
        return key -> {
            synchronized (this) {
                if (!cache.containsKey(key)) {
                    cache.put(key, compute.invoke(key));
                }
                return cache.get(key);
            }
        };
    }
}
