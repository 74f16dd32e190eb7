// Stand-in for kotlin-reflect's ClassifierDescriptor (called members only).
package descriptors;

public interface ClassifierSymbol {
    types.TypeConstructor typeConstructor();

    ClassifierSymbol original();
}
