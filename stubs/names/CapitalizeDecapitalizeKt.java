// Stand-in for kotlin-reflect's ASCII case helpers of capitalizeDecapitalize.kt (called members only).
package names;

public final class CapitalizeDecapitalizeKt {
    private CapitalizeDecapitalizeKt() {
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
