// Stand-in for kotlin-reflect's DescriptorUtils (called members only).
package N1;

import app.util.h_2;

public final class e_2 {
    private e_2() {
    }

    // The first supertype that is a class.
    public static app.util.e_2 getSuperClassDescriptor(app.util.e_2 classDescriptor) {
        for (b2.w_2 supertype : classDescriptor.getTypeConstructor().getSupertypes()) {
            if (supertype.getConstructor().getDeclarationDescriptor() instanceof app.util.e_2) return (app.util.e_2) supertype.getConstructor().getDeclarationDescriptor();
        }
        return null;
    }

    // Local when declared inside a callable.
    public static boolean isLocal(h_2 descriptor) {
        for (Object d = R1.e_2.CONTAINING_DECLARATION.invoke(descriptor); d != null; d = R1.e_2.CONTAINING_DECLARATION.invoke(d)) {
            if (d instanceof app.util.b) return true;
        }
        return false;
    }
}
