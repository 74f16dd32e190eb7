// Stand-in for kotlin-reflect's DescriptorUtils (called members only).
package descriptors;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    // The first supertype that is a class.
    public static ClassDescriptor getSuperClassDescriptor(ClassDescriptor classDescriptor) {
        // Interfaces are not skipped here, unlike kotlin-reflect, which skips them.
        for (types.KotlinType supertype : classDescriptor.getTypeConstructor().getSupertypes()) {
            if (supertype.getConstructor().getDeclarationDescriptor() instanceof ClassDescriptor) return (ClassDescriptor) supertype.getConstructor().getDeclarationDescriptor();
        }
        return null;
    }

    // Local when declared inside a callable.
    public static boolean isLocal(ClassifierDescriptorWithTypeParameters descriptor) {
        for (Object d = DescriptorUtilsLambdas.CONTAINING_DECLARATION.invoke(descriptor); d != null; d = DescriptorUtilsLambdas.CONTAINING_DECLARATION.invoke(d)) {
            if (d instanceof CallableDescriptor) return true;
        }
        return false;
    }
}
