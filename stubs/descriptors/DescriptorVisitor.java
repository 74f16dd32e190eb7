// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor (called members only).
package descriptors;

public interface DescriptorVisitor {
    Object visitConstructorDescriptor(ConstructorSymbol descriptor, Object data);

    Object visitPackageViewDescriptor(PackageViewSymbol descriptor, Object data);

    Object visitFunctionDescriptor(FunctionSymbol descriptor, Object data);

    Object visitPackageFragmentDescriptor(PackageFragmentSymbol descriptor, Object data);

    Object visitClassDescriptor(ClassSymbol descriptor, Object data);

    Object visitVariableDescriptor(variables.VariableSymbol variable, Object data);

    Object visitTypeParameterDescriptor(TypeParameterSymbol descriptor, Object data);

    Object visitPropertyGetterDescriptor(accessors.GetterSymbol descriptor, Object data);

    Object visitReceiverParameterDescriptor(accessors.ReceiverSymbol descriptor, Object data);

    Object visitPropertySetterDescriptor(accessors.SetterSymbol descriptor, Object data);

    /**
     * Takes the data first and the module second, unlike kotlin-reflect, which takes the module
     * first.
     */
    Object visitModuleDeclaration(Object value, ModuleSymbol module);

    Object visitPropertyDescriptor(PropertySymbol descriptor, Object data);

    Object visitValueParameterDescriptor(accessors.ValueParameterSymbol descriptor, Object data);
}
