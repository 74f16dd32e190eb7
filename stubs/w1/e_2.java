// Stand-in for kotlin-reflect's JavaMethodDescriptor (called members only).
package w1;

public interface e_2 extends app.util.t_2 {
    app.util.t_2 getOriginal();
}
