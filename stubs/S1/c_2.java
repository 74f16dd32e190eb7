// Stand-in for kotlin-reflect's JvmPrimitiveType, also serving as its PrimitiveType (called members only).
package S1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public enum c_2 {
    BOOLEAN("boolean", "Z", "Boolean"), CHAR("char", "C", "Char"), BYTE("byte", "B", "Byte"),
    SHORT("short", "S", "Short"), INT("int", "I", "Int"), FLOAT("float", "F", "Float"),
    LONG("long", "J", "Long"), DOUBLE("double", "D", "Double");

    public final String javaName;
    public final String desc;
    public final String kotlinName;
    public final Lazy<FqName> d;
    public final Lazy<FqName> e;

    c_2(String javaName, String desc, String kotlinName) {
        this.javaName = javaName;
        this.desc = desc;
        this.kotlinName = kotlinName;
        this.d = LazyKt.lazy(() -> new FqName("kotlin." + kotlinName));
        this.e = LazyKt.lazy(() -> new FqName("kotlin." + kotlinName + "Array"));
    }

    public static c_2 b(String javaName) {
        for (c_2 type : values()) {
            if (type.javaName.equals(javaName)) return type;
        }
        throw new AssertionError("Non-primitive type name passed: " + javaName);
    }

    public c_2 d() {
        return this;
    }
}
