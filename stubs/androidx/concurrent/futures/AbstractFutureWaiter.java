// Stand-in for androidx.concurrent AbstractFuture's Waiter (type only).
package androidx.concurrent.futures;

public class AbstractFutureWaiter {
}
