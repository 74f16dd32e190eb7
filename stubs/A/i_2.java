// Stand-in for androidx's TypefaceCompat implementation, API 26 form (called members only).
package A;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class i_2 {
    public static final i_2 a = new i_2();

    /** A typeface from the first font's file, or null when there is none or it can't be opened. */
    public Typeface t(Context context, F.h_2[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].a, "r", null)) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
