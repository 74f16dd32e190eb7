// Stand-in for androidx's FontsContractCompat.FontInfo (called members only).
package androidx.core.provider;

import android.net.Uri;

public class FontInfo {
    /** The font file and the provider's result code (0 OK). */
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
