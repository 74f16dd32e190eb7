// Stand-in for kotlin-reflect's KotlinType (called members only).
package types;

import java.util.List;

public class KotlinType {
    private final ClassTypeConstructorImpl constructor;
    private final List<TypeProjection> arguments;
    private final boolean nullable;

    public KotlinType(ClassTypeConstructorImpl constructor, List<TypeProjection> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public ClassTypeConstructorImpl getConstructor() {
        return constructor;
    }

    public List<TypeProjection> getArguments() {
        return arguments;
    }

    public boolean isMarkedNullable() {
        return nullable;
    }
}
