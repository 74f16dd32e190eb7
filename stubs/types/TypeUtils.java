// Stand-in for kotlin-reflect's TypeUtils (called members only).
package types;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static UnwrappedType makeNullableAsSpecified(KotlinType type, boolean nullable) {
        return new SimpleType(type.getConstructor(), type.getArguments(), nullable);
    }
}
