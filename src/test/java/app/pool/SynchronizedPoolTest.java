/*
 * Checks SynchronizedPool's capacity and order. An empty pool acquires null, and release accepts
 * twelve objects but refuses a thirteenth with false. Releasing an object already pooled throws
 * IllegalStateException.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SynchronizedPoolTest {
    @Test
    public void poolsUpToTwelveLastInFirstOut() {
        SynchronizedPool pool = new SynchronizedPool();
        assertNull(pool.acquire());
        Object[] items = new Object[13];
        for (int i = 0; i < 12; i++) {
            items[i] = new Object();
            assertTrue(pool.release(items[i]));
        }
        assertFalse(pool.release(new Object()));
        assertThrows(IllegalStateException.class, () -> pool.release(items[3]));
        // items[11] was released last, so it comes back first.
        assertSame(items[11], pool.acquire());
        assertSame(items[10], pool.acquire());
    }
}
