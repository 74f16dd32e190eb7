// Stand-in for kotlin-reflect's CapturedTypeConstructorKt (called members only).
package types;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CapturedTypeConstructorKt {
    private CapturedTypeConstructorKt() {
    }

    // Each projection is captured as an invariant use of its type.
    public static Map<Object, TypeProjection> wrapWithCapturingSubstitution(Map<Object, TypeProjection> substitution) {
        Map<Object, TypeProjection> captured = new LinkedHashMap<>();
        // Unlike kotlin-reflect, variance is dropped rather than captured.
        substitution.forEach((Object parameter, TypeProjection projection) -> captured.put(parameter, new TypeProjection(1, projection.getType())));
        return captured;
    }
}
