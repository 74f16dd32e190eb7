// Stand-in for kotlin-reflect's JvmAnnotationNames (called members only).
package u1;

public final class x_2 {
    public static final K1.c_2 a = new K1.c_2("kotlin.Metadata");
    public static final K1.c_2 o = new K1.c_2("kotlin.jvm.internal.SerializedIr");

    private x_2() {
    }
}
