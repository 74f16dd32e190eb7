// Stand-in for kotlin-reflect's CapturedTypeConstructorKt (called members only).
package H2;

import b2.TypeProjection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f {
    private f() {
    }

    // Each projection is captured as an invariant use of its type.
    public static Map<Object, TypeProjection> wrapWithCapturingSubstitution(Map<Object, TypeProjection> substitution) {
        Map<Object, TypeProjection> captured = new LinkedHashMap<>();
        substitution.forEach((parameter, projection) -> captured.put(parameter, new TypeProjection(1, projection.getType())));
        return captured;
    }
}
