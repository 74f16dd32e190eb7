// Stand-in for kotlin-reflect's PropertyAccessorDescriptor (called members only).
package descriptors;

public interface PropertyAccessorDescriptor extends CallableMemberDescriptor {
    PropertyDescriptor correspondingProperty();
}
