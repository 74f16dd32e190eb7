// Stand-in for kotlin-reflect's PropertyDescriptor (type checks only).
package descriptors;

public interface PropertyDescriptor extends CallableMemberDescriptor {
}
