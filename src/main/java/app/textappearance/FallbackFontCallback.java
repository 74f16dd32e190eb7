/*
 * Font-retrieval callback that pushes the resulting typeface into the CollapsingTextHelper held as
 * the target of the given MultiCallback, and redraws it only when that typeface changed. On
 * failure it uses the fallback typeface given at construction; on success, the retrieved one.
 */
package app.textappearance;

import android.graphics.Typeface;

import androidx.lifecycle.MultiCallback;

import fontcallbacks.FontRetrievalCallback;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * The fallback font callback.
 */
public final class FallbackFontCallback extends FontRetrievalCallback {

    public final Typeface fallbackTypeface;

    public final MultiCallback holder;

    /**
     * Checked first in both callbacks; once set to true, every later result is ignored and the
     * helper is left untouched.
     */
    public boolean cancelled;

    /**
     * Creates an instance of {@link FallbackFontCallback}.
     *
     * @param holder the holder of this callback, which has the target
     * @param fallbackTypeface the fallback typeface
     */
    public FallbackFontCallback(MultiCallback holder, Typeface fallbackTypeface) {
        super(0);
        this.fallbackTypeface = fallbackTypeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (this.cancelled) {
            return;
        }

        // Precondition: the holder's target must be a CollapsingTextHelper; refresh runs only when
        // updateTypeface returns true.
        final CollapsingTextHelper helper = (CollapsingTextHelper) this.holder.target;
        if (helper.updateTypeface(this.fallbackTypeface)) {
            helper.refresh(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolved) {
        if (this.cancelled) {
            return;
        }

        final CollapsingTextHelper helper = (CollapsingTextHelper) this.holder.target;
        if (helper.updateTypeface(typeface)) {
            helper.refresh(false);
        }
    }
}
