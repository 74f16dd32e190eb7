// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (called members only).
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontInfo;

public class FontRequestMetadataLoader {
    /** The context, the lock, the load callback (null once cleaned up) and the fetched fonts. */
    public final Context context;
    public final Object lock = new Object();
    public MetadataRepoLoaderCallback callback;
    public final FontInfo[] fonts;

    public FontRequestMetadataLoader(Context context, MetadataRepoLoaderCallback callback, FontInfo[] fonts) {
        this.context = context;
        this.callback = callback;
        this.fonts = fonts;
    }

    /** The first font the provider returned. */
    public FontInfo retrieveFontInfo() {
        // Skips emoji2's status-code check; only an empty result throws.
        if (fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Cleans up: no result is delivered after this. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
