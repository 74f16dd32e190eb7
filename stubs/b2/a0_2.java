// Stand-in for kotlin-reflect's UnwrappedType (called members only).
package b2;

import java.util.List;

public class a0_2 extends w_2 {
    public a0_2(K_2 constructor, List<TypeProjection> arguments, boolean nullable) {
        super(constructor, arguments, nullable);
    }
}
