// Stand-in for kotlin-reflect's KCallableImpl (called members only).
package reflection;

public abstract class CallableView {
    public final DeclarationContainer container;
    public final Object descriptor;

    protected CallableView(DeclarationContainer container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
