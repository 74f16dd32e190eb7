// Stand-in for kotlin-reflect's ErrorUtils (called members only).
package types;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    // Error classes carry the special name <ERROR CLASS>.
    public static boolean isError(descriptors.ClassifierDescriptorWithTypeParameters descriptor) {
        return descriptor.getName().asString().equals("<ERROR CLASS>");
    }
}
