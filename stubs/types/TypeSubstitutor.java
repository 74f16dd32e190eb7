// Stand-in for kotlin-reflect's TypeSubstitutor (called members only).
package types;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TypeSubstitutor {
    private final Map<Object, TypeProjection> substitution;

    private TypeSubstitutor(Map<Object, TypeProjection> substitution) {
        this.substitution = substitution;
    }

    public static TypeSubstitutor create(Map<Object, TypeProjection> substitution) {
        return new TypeSubstitutor(substitution);
    }

    // A type parameter becomes its argument; other types have their arguments substituted.
    public KotlinType substitute(int variance, KotlinType type) {
        // Variance is ignored here, while kotlin-reflect checks it against projections and can
        // return null on conflict.
        TypeProjection replacement = substitution.get(type.getConstructor().getDeclarationDescriptor());
        if (replacement != null) return replacement.getType();
        List<TypeProjection> arguments = new ArrayList<>();
        for (TypeProjection argument : type.getArguments()) {
            arguments.add(new TypeProjection(argument.getProjectionKind(), substitute(argument.getProjectionKind(), argument.getType())));
        }
        return new SimpleType(type.getConstructor(), arguments, type.isMarkedNullable());
    }
}
