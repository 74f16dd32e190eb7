// Stand-in for kotlin-reflect's CallableMemberDescriptor (called members only).
package descriptors;

import java.util.Collection;
import java.util.List;

public interface CallableMemberDescriptor extends CallableDescriptor, Named {
    List<Object> getValueParameters();

    Collection<? extends CallableMemberDescriptor> getOverriddenDescriptors();

    Object getContainingDeclaration();
}
