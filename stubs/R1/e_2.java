// Stand-in for kotlin-reflect's DescriptorUtils lambdas (called members only).
package R1;

import kotlin.jvm.functions.Function1;

public final class e_2 {
    // A declaration's containing declaration, or null at the top.
    public static final Function1<Object, Object> CONTAINING_DECLARATION = d -> d instanceof app.util.c_2 ? ((app.util.c_2) d).getContainingDeclaration()
            : d instanceof app.util.h_2 ? ((app.util.h_2) d).getContainingDeclaration() : null;

    private e_2() {
    }
}
