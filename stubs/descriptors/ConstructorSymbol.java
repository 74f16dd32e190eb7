// Stand-in for kotlin-reflect's ConstructorDescriptor (type only).
package descriptors;

public interface ConstructorSymbol extends FunctionSymbol {
}
