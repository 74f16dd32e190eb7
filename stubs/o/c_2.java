// Stand-in for androidx.concurrent AbstractFuture's Listener (type only).
package o;

public class c_2 {
}
