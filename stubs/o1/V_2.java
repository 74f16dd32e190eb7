// Stand-in for kotlin-reflect's ValueDescriptor (called members only).
package o1;

public interface V_2 {
    b2.w_2 getType();
}
