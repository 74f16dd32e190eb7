// Stand-in for kotlin-reflect's KProperty1Impl (called members only).
package reflection;

public class PropertyView1 extends CallableView {
    public PropertyView1(DeclarationContainer container, descriptors.PropertySymbol descriptor) {
        super(container, descriptor);
    }
}
