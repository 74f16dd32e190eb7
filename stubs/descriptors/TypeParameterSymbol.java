// Stand-in for kotlin-reflect's TypeParameterDescriptor (type only).
package descriptors;

public interface TypeParameterSymbol {
}
