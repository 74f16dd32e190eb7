// Stand-in for androidx's ResourcesCompat font loading (called members only).
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;

public class ResourcesCompat {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
    private static final SparseArray<Typeface> cache = new SparseArray<>();

    /** The font resource's typeface; throws NotFoundException when it can't be had. */
    public static Typeface getFont(Context context, int id) {
        return context.isRestricted() ? null : loadFont(context, id, new TypedValue(), 0, null, false, false);
    }

    /**
     * Loads a font resource (or only looks in the cache). With a callback the result is also
     * reported to it on the main thread; without one a font that can't be loaded throws.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
                                    FontCallback callback, boolean fromInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface;
        synchronized (cache) {
            // Keyed by id alone; androidx's cache key also includes the style.
            typeface = cache.get(id);
        }
        if (typeface == null) {
            if (cachedOnly) {
                return null;
            }
            try {
                // Ignores style; androidx loads the typeface in the requested style.
                typeface = resources.getFont(id);
            } catch (RuntimeException e) {
                typeface = null;
            }
            if (typeface != null) {
                synchronized (cache) {
                    cache.put(id, typeface);
                }
            }
        }
        if (callback != null) {
            if (typeface != null) {
                callback.loadedAsync(typeface);
            } else {
                callback.failAsync(-3);
            }
        } else if (typeface == null) {
            throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(id) + " could not be retrieved.");
        }
        return typeface;
    }
}
