// Stand-in for kotlin-reflect's ValueDescriptor (called members only).
package descriptors;

public interface ValueDescriptor {
    types.KotlinType getType();
}
