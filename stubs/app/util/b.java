// Stand-in for kotlin-reflect's CallableDescriptor (called members only).
package app.util;

import java.util.List;

public interface b {
    List<Object> getTypeParameters();
}
