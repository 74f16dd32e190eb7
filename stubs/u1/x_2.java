// Stand-in for kotlin-reflect's JvmAnnotationNames (called members only).
package u1;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class x_2 {
    public static final FqName a = new FqName("kotlin.Metadata");
    public static final FqName o = new FqName("kotlin.jvm.internal.SerializedIr");

    private x_2() {
    }
}
