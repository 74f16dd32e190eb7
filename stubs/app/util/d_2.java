// Stand-in for kotlin-reflect's CapturedTypeParameterDescriptor (called members only).
package app.util;

public final class d_2 {
    public final Object original;
    public final int declaredTypeParametersCount;

    public d_2(Object original, h_2 declaration, int declaredTypeParametersCount) {
        this.original = original;
        this.declaredTypeParametersCount = declaredTypeParametersCount;
    }
}
