// Stand-in for androidx.concurrent AbstractFuture (type only).
package o;

public class g_2 {
}
