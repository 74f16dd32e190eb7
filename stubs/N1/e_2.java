// Stand-in for kotlin-reflect's DescriptorUtils (called members only).
package N1;

import app.util.h_2;

public final class e_2 {
    private e_2() {
    }

    // The first supertype that is a class.
    public static app.util.e_2 k(app.util.e_2 classDescriptor) {
        for (b2.w_2 supertype : classDescriptor.J().l()) {
            if (supertype.Z().k() instanceof app.util.e_2) return (app.util.e_2) supertype.Z().k();
        }
        return null;
    }

    // Local when declared inside a callable.
    public static boolean p(h_2 descriptor) {
        for (Object d = R1.e_2.b.invoke(descriptor); d != null; d = R1.e_2.b.invoke(d)) {
            if (d instanceof app.util.b) return true;
        }
        return false;
    }
}
