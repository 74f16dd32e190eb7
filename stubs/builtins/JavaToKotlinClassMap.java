// Stand-in for kotlin-reflect's JavaToKotlinClassMap (called members only).
package builtins;

import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

public final class JavaToKotlinClassMap {
    public static final Map<FqNameUnsafe, ClassId> javaToKotlin = new HashMap<>();

    static {
        // Seven pairs only, whereas kotlin-reflect's map also covers classes such as java.util.Map
        // and java.lang.Iterable.
        String[] pairs = {"java.lang.Object", "kotlin.Any", "java.lang.String", "kotlin.String",
                "java.lang.CharSequence", "kotlin.CharSequence", "java.lang.Number", "kotlin.Number",
                "java.lang.Integer", "kotlin.Int", "java.util.Collection", "kotlin.collections.Collection",
                "java.util.List", "kotlin.collections.List"};
        for (int n = 0; n < pairs.length; n += 2) {
            javaToKotlin.put(new FqNameUnsafe(pairs[n]), ClassId.topLevel(new FqName(pairs[n + 1])));
        }
    }

    private JavaToKotlinClassMap() {
    }
}
