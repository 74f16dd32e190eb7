// Stand-in for kotlin-reflect's TypeCheckingProcedure: its report of a null where a value must not be null (called members only).
package types;

public final class TypeCheckingProcedure {
    private TypeCheckingProcedure() {
    }

    public static void reportNull(int check) {
        throw new IllegalStateException("@NotNull value is null at check " + check);
    }
}
