// Stand-in for kotlin-reflect's TypeSubstitutor (called members only).
package b2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class W_2 {
    private final Map<Object, TypeProjection> substitution;

    private W_2(Map<Object, TypeProjection> substitution) {
        this.substitution = substitution;
    }

    public static W_2 create(Map<Object, TypeProjection> substitution) {
        return new W_2(substitution);
    }

    // A type parameter becomes its argument; other types have their arguments substituted.
    public w_2 substitute(int variance, w_2 type) {
        TypeProjection replacement = substitution.get(type.getConstructor().getDeclarationDescriptor());
        if (replacement != null) return replacement.getType();
        List<TypeProjection> arguments = new ArrayList<>();
        for (TypeProjection argument : type.getArguments()) {
            arguments.add(new TypeProjection(argument.getProjectionKind(), substitute(argument.getProjectionKind(), argument.getType())));
        }
        return new A_2(type.getConstructor(), arguments, type.isMarkedNullable());
    }
}
