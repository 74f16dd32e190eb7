// Stand-in for kotlin-reflect's FunctionDescriptor (called members only).
package descriptors;

public interface FunctionDescriptor extends CallableMemberDescriptor {
    FunctionDescriptor getOriginal();
}
