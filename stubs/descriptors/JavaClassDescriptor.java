// Stand-in for kotlin-reflect's JavaClassDescriptor (type checks only).
package descriptors;

public interface JavaClassDescriptor extends ClassDescriptor {
}
