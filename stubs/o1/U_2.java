// Stand-in for kotlin-reflect's ValueParameterDescriptor (type only).
package o1;

public interface U_2 extends V_2 {
}
