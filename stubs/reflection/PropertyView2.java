// Stand-in for kotlin-reflect's KProperty2Impl (called members only).
package reflection;

public class PropertyView2 extends CallableView {
    public PropertyView2(DeclarationContainer container, descriptors.PropertySymbol descriptor) {
        super(container, descriptor);
    }
}
