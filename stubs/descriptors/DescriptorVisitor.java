// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor (called members only).
package descriptors;

public interface DescriptorVisitor {
    Object F(ConstructorSymbol descriptor, Object data);

    Object I(PackageViewSymbol descriptor, Object data);

    Object J(FunctionSymbol descriptor, Object data);

    Object M(PackageFragmentSymbol descriptor, Object data);

    Object P(ClassSymbol descriptor, Object data);

    Object U(variables.VariableSymbol variable, Object data);

    Object V(TypeParameterSymbol descriptor, Object data);

    Object W(accessors.GetterSymbol descriptor, Object data);

    Object h(accessors.ReceiverSymbol descriptor, Object data);

    Object i(accessors.SetterSymbol descriptor, Object data);

    Object m(Object value, ModuleSymbol module);

    Object q(PropertySymbol descriptor, Object data);

    Object v(accessors.ValueParameterSymbol descriptor, Object data);
}
