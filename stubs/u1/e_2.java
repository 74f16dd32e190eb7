// Stand-in for kotlin-reflect's special-builtin predicates (called members only).
package u1;

import app.util.ShadowUtils;
import app.util.c_2;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    public static final Function1<c_2, Boolean> e = ShadowUtils::isBuiltinSpecialMember;
    public static final Function1<c_2, Boolean> g = d -> ShadowUtils.isBuiltinSpecialMember(R1.f.k(d));
    public static final Function1<c_2, Boolean> h =
            d -> d instanceof o1.M_2 && F_2.i.containsKey(c1.y_2.n((o1.M_2) d));
    public static final Function1<c_2, Boolean> i =
            d -> d instanceof o1.M_2 && f.SIGNATURES.contains(c1.y_2.n((o1.M_2) d));

    private e_2() {
    }
}
