// Stand-in for kotlin-reflect's ErrorUtils (called members only).
package d2;

public final class i_2 {
    private i_2() {
    }

    // Error classes carry the special name <ERROR CLASS>.
    public static boolean isError(app.util.h_2 descriptor) {
        return descriptor.getName().asString().equals("<ERROR CLASS>");
    }
}
