// Stand-in for kotlin-reflect's ValueParameterDescriptor (type only).
package descriptors;

public interface ValueParameterDescriptor extends ValueDescriptor {
}
