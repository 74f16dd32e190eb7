// Stand-in for kotlin-reflect's ValueParameterDescriptor (type only).
package accessors;

public interface ValueParameterSymbol {
}
