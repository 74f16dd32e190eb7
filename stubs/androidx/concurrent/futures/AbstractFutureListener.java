// Stand-in for androidx.concurrent AbstractFuture's Listener (type only).
package androidx.concurrent.futures;

public class AbstractFutureListener {
}
