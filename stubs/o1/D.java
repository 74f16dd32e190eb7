// Stand-in for kotlin-reflect's PackageFragmentDescriptor (called members only).
package o1;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public class D implements app.util.D {
    public final FqName fqName;

    public D(FqName fqName) {
        this.fqName = fqName;
    }
}
