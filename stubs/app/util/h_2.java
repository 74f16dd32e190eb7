// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters (called members only).
package app.util;

import java.util.List;

public interface h_2 extends o1.o_2 {
    List<Object> getDeclaredTypeParameters();

    boolean isInner();

    Object getContainingDeclaration();
}
