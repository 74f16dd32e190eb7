// Stand-in for kotlin-reflect's CapturedTypeParameterDescriptor (called members only).
package descriptors;

public final class CapturedTypeParameterDescriptor {
    public final Object original;
    public final int declaredTypeParametersCount;

    /**
     * Drops declaration; kotlin-reflect keeps it as container.
     */
    public CapturedTypeParameterDescriptor(Object original, ClassifierDescriptorWithTypeParameters declaration, int declaredTypeParametersCount) {
        this.original = original;
        this.declaredTypeParametersCount = declaredTypeParametersCount;
    }
}
