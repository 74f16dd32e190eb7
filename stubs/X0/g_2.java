// Stand-in for kotlin-stdlib's FunctionReference (owner, signature, name of a referenced callable).
package X0;

public abstract class g_2 {
    public g_2(int arity) {
    }

    public abstract c1.e_2 e();

    public abstract String f();

    public abstract String getName();
}
