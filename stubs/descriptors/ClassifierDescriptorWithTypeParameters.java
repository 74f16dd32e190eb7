// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters (called members only).
package descriptors;

import java.util.List;

public interface ClassifierDescriptorWithTypeParameters extends Named {
    List<Object> getDeclaredTypeParameters();

    boolean isInner();

    Object getContainingDeclaration();
}
