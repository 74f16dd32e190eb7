package app.support;

/**
 * Helpers for enums stored as int codes: 0 stands for null and n for the constant of ordinal n - 1.
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    /**
     * Code 0 gives -1, which no constant has; code 3 gives ordinal 2.
     */
    public static int ordinal(int code) {
        return code - 1;
    }

    /** The code as an object, for hashing alongside other fields. */
    public static Integer boxed(int code) {
        return code;
    }
}
