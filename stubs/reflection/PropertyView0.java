// Stand-in for kotlin-reflect's KProperty0Impl (called members only).
package reflection;

public class PropertyView0 extends CallableView {
    public PropertyView0(DeclarationContainer container, descriptors.PropertySymbol descriptor) {
        super(container, descriptor);
    }
}
