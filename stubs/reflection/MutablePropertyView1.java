// Stand-in for kotlin-reflect's KMutableProperty1Impl (called members only).
package reflection;

public class MutablePropertyView1 extends PropertyView1 {
    public MutablePropertyView1(DeclarationContainer container, descriptors.PropertySymbol descriptor) {
        super(container, descriptor);
    }
}
