// Stand-in for kotlin-reflect's StandardNames.FqNames (called members only).
package i1;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

public final class n_2 {
    public static final FqNameUnsafe d = new FqNameUnsafe("kotlin.Unit");
    public static final FqName J = new FqName("kotlin.collections.MutableCollection");

    private n_2() {
    }
}
