// Stand-in for kotlin-reflect's NullabilityAnnotationStates (called members only).
package u1;

public interface A_2 {
}
