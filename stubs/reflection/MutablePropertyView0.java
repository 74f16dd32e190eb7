// Stand-in for kotlin-reflect's KMutableProperty0Impl (called members only).
package reflection;

public class MutablePropertyView0 extends PropertyView0 {
    public MutablePropertyView0(DeclarationContainer container, descriptors.PropertySymbol descriptor) {
        super(container, descriptor);
    }
}
