package app.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fontcallbacks.FontRetrievalCallback;

/**
 * The paint font callback.
 */
public final class PaintFontCallback extends FontRetrievalCallback {

    public final TextAppearance textAppearance;

    public final Context context;

    public final TextPaint paint;

    public final FontRetrievalCallback callback;

    /**
     * The constructor of {@link PaintFontCallback}.
     *
     * @param textAppearance the TextAppearance object used to obtain typeface
     * @param context the context to apply changes to configurations
     * @param paint the paint whose typeface to be set
     * @param callback the callback to be called if the async font request succeeds or fails
     */
    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint paint,
                      FontRetrievalCallback callback) {
        super(0);
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Failure leaves the paint as is, keeping the fallback typeface applied before the
        // request.
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fallbackUsed) {
        // Updates the paint before forwarding, so the outer callback already sees the paint with
        // the new typeface.
        this.textAppearance.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fallbackUsed);
    }
}
