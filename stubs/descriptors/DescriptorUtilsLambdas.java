// Stand-in for kotlin-reflect's DescriptorUtils lambdas (called members only).
package descriptors;

import kotlin.jvm.functions.Function1;

public final class DescriptorUtilsLambdas {
    // A declaration's containing declaration, or null at the top.
    public static final Function1<Object, Object> CONTAINING_DECLARATION =
            d -> d instanceof CallableMemberDescriptor ? ((CallableMemberDescriptor) d).getContainingDeclaration()
            : d instanceof ClassifierDescriptorWithTypeParameters ? ((ClassifierDescriptorWithTypeParameters) d).getContainingDeclaration() : null;

    private DescriptorUtilsLambdas() {
    }
}
