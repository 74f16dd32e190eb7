// Stand-in for kotlin-reflect's CallableMemberDescriptor (called members only).
package app.util;

import java.util.Collection;
import java.util.List;

public interface c_2 extends b, o1.o_2 {
    List<Object> getValueParameters();

    Collection<? extends c_2> getOverriddenDescriptors();

    Object getContainingDeclaration();
}
