// Stand-in for kotlin-reflect's JvmType (called members only).
package D1;

public abstract class q_2 {
}
