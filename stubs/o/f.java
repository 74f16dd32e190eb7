// Stand-in for androidx.concurrent AbstractFuture's Waiter (type only).
package o;

public class f {
}
