// Stand-in for androidx's FontsContractCompat.FontInfo (called members only).
package F;

import android.net.Uri;

public class h_2 {
    /** The font file and the provider's result code (0 OK). */
    public final Uri a;
    public final int e;

    public h_2(Uri uri, int resultCode) {
        a = uri;
        e = resultCode;
    }
}
