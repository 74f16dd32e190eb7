// Stand-in for kotlin-reflect's PropertyGetterDescriptor (type only).
package accessors;

public interface GetterSymbol extends descriptors.FunctionSymbol {
}
