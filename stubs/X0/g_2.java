// Stand-in for kotlin-stdlib's FunctionReference (owner, signature, name of a referenced callable).
package X0;

public abstract class g_2 {
    public final int arity;

    public g_2(int arity) {
        this.arity = arity;
    }

    public abstract c1.e_2 e();

    public abstract String f();

    public abstract String getName();
}
