// Stand-in for kotlin-reflect's CallableDescriptor (called members only).
package descriptors;

import java.util.List;

public interface CallableDescriptor {
    List<Object> getTypeParameters();
}
