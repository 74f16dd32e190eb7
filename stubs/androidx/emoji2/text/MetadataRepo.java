// Stand-in for emoji2's MetadataRepo (called members only).
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class MetadataRepo {
    /** The emoji font and its metadata list. */
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public MetadataRepo(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
