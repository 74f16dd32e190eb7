// Stand-in for kotlin-reflect's KMutableProperty2Impl (called members only).
package reflection;

public class MutablePropertyView2 extends PropertyView2 {
    public MutablePropertyView2(DeclarationContainer container, descriptors.PropertySymbol descriptor) {
        super(container, descriptor);
    }
}
