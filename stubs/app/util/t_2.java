// Stand-in for kotlin-reflect's FunctionDescriptor (called members only).
package app.util;

public interface t_2 extends c_2 {
    t_2 getOriginal();
}
