// Stand-in for androidx's ResourcesCompat.FontCallback (called members only).
package androidx.core.content.res;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontCallback {
    public abstract void onFontFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface);

    /** Reports the failure later on the main thread. */
    public final void failAsync(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> onFontFailed(reason));
    }

    /** Reports the loaded font later on the main thread. */
    public final void loadedAsync(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> onFontLoaded(typeface));
    }
}
