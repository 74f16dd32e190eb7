// Stand-in for kotlin-reflect's NullabilityAnnotationStates (called members only).
package builtins;

public interface NullabilityAnnotationStates {
}
