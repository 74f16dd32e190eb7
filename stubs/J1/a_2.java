// Stand-in for kotlin-reflect's BitEncoding (called members only).
package J1;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    private a_2() {
    }

    // The strings' characters as bytes, one byte each.
    public static byte[] a(String[] data) {
        return String.join("", data).getBytes(StandardCharsets.ISO_8859_1);
    }
}
