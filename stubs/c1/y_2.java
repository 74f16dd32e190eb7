// Stand-in for Material's MaterialAttributes and androidx's TypefaceCompatUtil (called members only).
package c1;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class y_2 {
    private y_2() {
    }

    /** The theme's value for the attribute, or null when the theme has none. */
    public static TypedValue l0(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * The theme's value for the attribute. Attr ids written as numbers don't resolve here, so an
     * unresolved one falls back to an empty value (data 0) instead of throwing.
     */
    public static TypedValue p0(int attr, Context context, String owner) {
        TypedValue value = l0(context, attr);
        return value != null ? value : new TypedValue();
    }

    /** The file behind the uri mapped read-only, or null when it can't be opened. */
    public static MappedByteBuffer e0(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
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
