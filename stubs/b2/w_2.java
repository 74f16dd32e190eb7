// Stand-in for kotlin-reflect's KotlinType (called members only).
package b2;

import java.util.List;

public class w_2 {
    private final K_2 constructor;
    private final List<TypeProjection> arguments;
    private final boolean nullable;

    public w_2(K_2 constructor, List<TypeProjection> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public K_2 getConstructor() {
        return constructor;
    }

    public List<TypeProjection> getArguments() {
        return arguments;
    }

    public boolean isMarkedNullable() {
        return nullable;
    }
}
