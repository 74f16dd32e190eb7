// Stand-in for androidx's TypefaceCompatUtil (called members only).
package androidx.core.graphics;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceCompatUtil {
    private TypefaceCompatUtil() {
    }

    /** The file behind the uri mapped read-only, or null when it can't be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Null for non-file streams; androidx maps an opened file descriptor.
            if (!(in instanceof FileInputStream)) {
                return null;
            }
            FileChannel channel = ((FileInputStream) in).getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
