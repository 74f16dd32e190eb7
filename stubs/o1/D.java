// Stand-in for kotlin-reflect's PackageFragmentDescriptor (called members only).
package o1;

public class D implements app.util.D {
    public final K1.c_2 f_2;

    public D(K1.c_2 fqName) {
        this.f_2 = fqName;
    }
}
