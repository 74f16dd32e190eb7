// Stand-in for kotlin-reflect's JavaToKotlinClassMap (called members only).
package k1;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public static final Map<K1.d, K1.b> h = new HashMap<>();

    static {
        String[] pairs = {"java.lang.Object", "kotlin.Any", "java.lang.String", "kotlin.String",
                "java.lang.CharSequence", "kotlin.CharSequence", "java.lang.Number", "kotlin.Number",
                "java.lang.Integer", "kotlin.Int", "java.util.Collection", "kotlin.collections.Collection",
                "java.util.List", "kotlin.collections.List"};
        for (int n = 0; n < pairs.length; n += 2) {
            h.put(new K1.d(pairs[n]), K1.b.j(new K1.c_2(pairs[n + 1])));
        }
    }

    private d_2() {
    }
}
