// Stand-in for kotlin-reflect's JavaClassDescriptor (type checks only).
package w1;

public interface c_2 extends app.util.e_2 {
}
