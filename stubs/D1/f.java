// Stand-in for emoji2's MetadataRepo (called members only).
package D1;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class f {
    /** The emoji font and its metadata list. */
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public f(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
