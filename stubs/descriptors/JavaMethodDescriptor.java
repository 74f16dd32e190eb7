// Stand-in for kotlin-reflect's JavaMethodDescriptor (called members only).
package descriptors;

public interface JavaMethodDescriptor extends FunctionDescriptor {
    FunctionDescriptor getOriginal();
}
