// Stand-in for Kotlin's string helpers (called members only).
package m2;

public final class h_2 {
    private h_2() {
    }

    public static boolean j0(String s, String prefix) {
        return s.startsWith(prefix);
    }

    // The string without the prefix, when it starts with it.
    public static String g0(String prefix, String s) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }
}
