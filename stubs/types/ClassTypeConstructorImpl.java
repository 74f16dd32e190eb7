// Stand-in for kotlin-reflect's ClassTypeConstructorImpl (called members only).
package types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClassTypeConstructorImpl {
    private final Object classifier;
    private final List<Object> parameters;
    private final List<KotlinType> supertypes = new ArrayList<>();

    public ClassTypeConstructorImpl(Object classifier, List<Object> parameters) {
        this.classifier = classifier;
        this.parameters = parameters;
    }

    /**
     * Always empty here, unlike kotlin-reflect, which returns the constructor's supertypes.
     */
    public Collection<KotlinType> getSupertypes() {
        return supertypes;
    }

    public Object getDeclarationDescriptor() {
        return classifier;
    }

    public List<Object> getParameters() {
        return parameters;
    }
}
