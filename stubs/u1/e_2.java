// Stand-in for kotlin-reflect's special-builtin predicates (called members only).
package u1;

import app.util.ShadowUtils;
import app.util.c_2;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    public static final Function1<c_2, Boolean> IS_SPECIAL_PROPERTY = ShadowUtils::isBuiltinSpecialMember;
    public static final Function1<c_2, Boolean> IS_SPECIAL_PROPERTY_OR_ACCESSOR = d -> ShadowUtils.isBuiltinSpecialMember(R1.f.getPropertyIfAccessor(d));
    public static final Function1<c_2, Boolean> HAS_DIFFERENT_JVM_NAME =
            d -> d instanceof o1.M_2 && F_2.SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(c1.y_2.computeJvmSignature((o1.M_2) d));
    public static final Function1<c_2, Boolean> HAS_ERASED_VALUE_PARAMETERS =
            d -> d instanceof o1.M_2 && f.SIGNATURES.contains(c1.y_2.computeJvmSignature((o1.M_2) d));

    private e_2() {
    }
}
