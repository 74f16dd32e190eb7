// Stand-in for kotlin-reflect's TypeMappingMode (called members only).
package jvmtypes;

public final class TypeMappingMode {
    public static final TypeMappingMode DEFAULT = new TypeMappingMode();

    private TypeMappingMode() {
    }
}
