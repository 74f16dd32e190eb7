/*
 * Bridges the asynchronous load started by TextAppearance.fetchFont to a FontRetrievalCallback,
 * and marks the load finished either way so later fetches use the cache. On success it applies the
 * appearance's textStyle before caching and reports false as the second argument. On failure it
 * passes the reason through and leaves the cached typeface unchanged.
 */
package app.textappearance;

import android.graphics.Typeface;

import fontcallbacks.FontRetrievalCallback;

import androidx.core.content.res.FontCallback;

// Stores the loaded font in the text appearance and forwards the result to the callback.
public final class TextAppearanceFontCallback extends FontCallback {

    public final TextAppearance textAppearance;

    public final FontRetrievalCallback callback;

    public TextAppearanceFontCallback(TextAppearance textAppearance, FontRetrievalCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontFailed(int reason) {
        this.textAppearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        final TextAppearance textAppearance = this.textAppearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.callback.onFontRetrieved(textAppearance.typeface, false);
    }
}
