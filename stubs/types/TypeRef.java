// Stand-in for kotlin-reflect's KotlinType (called members only).
package types;

public interface TypeRef {
    TypeConstructor constructor();
}
