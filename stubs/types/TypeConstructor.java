// Stand-in for kotlin-reflect's TypeConstructor (called members only).
package types;

public interface TypeConstructor {
    Iterable<TypeRef> supertypes();

    descriptors.ClassifierSymbol classifier();
}
