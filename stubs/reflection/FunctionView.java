// Stand-in for kotlin-reflect's KFunctionImpl (called members only).
package reflection;

public class FunctionView extends CallableView {
    public FunctionView(DeclarationContainer container, descriptors.FunctionSymbol descriptor) {
        super(container, descriptor);
    }
}
