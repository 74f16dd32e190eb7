// Stand-in for kotlin-reflect's TypeConstructor (called members only).
package b2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class K_2 {
    private final Object classifier;
    private final List<Object> parameters;
    private final List<w_2> supertypes = new ArrayList<>();

    public K_2(Object classifier, List<Object> parameters) {
        this.classifier = classifier;
        this.parameters = parameters;
    }

    public Collection<w_2> getSupertypes() {
        return supertypes;
    }

    public Object getDeclarationDescriptor() {
        return classifier;
    }

    public List<Object> getParameters() {
        return parameters;
    }
}
