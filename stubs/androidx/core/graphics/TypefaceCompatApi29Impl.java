// Stand-in for androidx's TypefaceCompat implementation, API 29 form (called members only).
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

import java.io.IOException;
import java.nio.MappedByteBuffer;

import androidx.core.provider.FontInfo;

public class TypefaceCompatApi29Impl {
    public static final TypefaceCompatApi29Impl IMPL = new TypefaceCompatApi29Impl();

    /** A typeface from the first font's file, or null when there is none or it can't be read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // Uses the first font only; androidx adds all fonts and matches style.
        MappedByteBuffer file = fonts.length < 1 ? null : TypefaceCompatUtil.mmap(context, fonts[0].uri);
        if (file == null) {
            return null;
        }
        try {
            Font font = new Font.Builder(file).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(font).build()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
