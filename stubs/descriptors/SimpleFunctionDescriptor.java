// Stand-in for kotlin-reflect's SimpleFunctionDescriptor (type checks only).
package descriptors;

public interface SimpleFunctionDescriptor extends FunctionDescriptor {
}
