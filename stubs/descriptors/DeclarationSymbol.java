// Stand-in for kotlin-reflect's DeclarationDescriptor (type only).
package descriptors;

public interface DeclarationSymbol {
}
