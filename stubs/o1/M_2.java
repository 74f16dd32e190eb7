// Stand-in for kotlin-reflect's SimpleFunctionDescriptor (type checks only).
package o1;

public interface M_2 extends app.util.t_2 {
}
