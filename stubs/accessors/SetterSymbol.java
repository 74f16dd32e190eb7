// Stand-in for kotlin-reflect's PropertySetterDescriptor (type only).
package accessors;

public interface SetterSymbol extends descriptors.FunctionSymbol {
}
