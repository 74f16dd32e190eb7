// Stand-in for kotlin-reflect's ClassDescriptor (type only).
package descriptors;

public interface ClassSymbol extends ClassifierSymbol {
}
