// Stand-in for kotlin-reflect's type approximation and ASCII case helpers (called members only).
package e0;

public final class f {
    private f() {
    }

    // The bounds of an approximated type; only the upper one is read.
    public static final class Bounds {
        public final b2.w_2 upper;

        Bounds(b2.w_2 upper) {
            this.upper = upper;
        }
    }

    // Captured types are already invariant here, so the upper bound is the type itself.
    public static Bounds approximateCapturedTypes(b2.w_2 type) {
        return new Bounds(type);
    }

    public static boolean isUpperCaseCharAt(String s, int index) {
        char c = s.charAt(index);
        return c >= 'A' && c <= 'Z';
    }

    public static String toLowerCaseAsciiOnly(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int n = 0; n < s.length(); n++) {
            char c = s.charAt(n);
            sb.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return sb.toString();
    }
}
