// Stand-in for androidx.concurrent AbstractFuture (type only).
package androidx.concurrent.futures;

public class AbstractFuture {
}
