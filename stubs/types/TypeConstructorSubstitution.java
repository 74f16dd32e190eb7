// Stand-in for kotlin-reflect's TypeConstructorSubstitution companion (called members only).
package types;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TypeConstructorSubstitution {
    public static final TypeConstructorSubstitution Companion = new TypeConstructorSubstitution();

    private TypeConstructorSubstitution() {
    }

    // Maps each of the constructor's parameters to the argument at the same place.
    public Map<Object, TypeProjection> create(ClassTypeConstructorImpl constructor, List<TypeProjection> arguments) {
        Map<Object, TypeProjection> substitution = new LinkedHashMap<>();
        for (int n = 0; n < Math.min(constructor.getParameters().size(), arguments.size()); n++) {
            substitution.put(constructor.getParameters().get(n), arguments.get(n));
        }
        return substitution;
    }
}
