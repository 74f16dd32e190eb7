package text;

/**
 * String helpers.
 */
public final class Strings {
    /** Joins two texts; a null one counts as empty. */
    public static String concat(String a, String b) {
        // concat("a", null) gives "a".
        return (a == null ? "" : a) + (b == null ? "" : b);
    }
}
