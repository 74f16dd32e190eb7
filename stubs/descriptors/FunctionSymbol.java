// Stand-in for kotlin-reflect's FunctionDescriptor (type only).
package descriptors;

public interface FunctionSymbol {
}
