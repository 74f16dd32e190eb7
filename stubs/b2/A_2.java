// Stand-in for kotlin-reflect's SimpleType (called members only).
package b2;

import java.util.List;

public class A_2 extends a0_2 {
    public A_2(K_2 constructor, List<TypeProjection> arguments, boolean nullable) {
        super(constructor, arguments, nullable);
    }
}
