/*
 * Reads text styling attributes from a style resource once and applies them to a TextPaint,
 * loading the font either synchronously or through an asynchronous request. The constructor fills
 * the final fields from two styled-attribute arrays; typeface and fontLoaded are the shared
 * mutable state, written by loadTypeface, resolveTypeface, fetchFont and
 * TextAppearanceFontCallback. applyToPaint sets the font first, then text and shadow colors.
 * applyFontToPaint applies the font directly when it can be loaded right away, else applies a
 * generic typeface now and requests the real font, which PaintFontCallback reapplies when it
 * arrives.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import fontcallbacks.FontRetrievalCallback;

import androidx.core.content.res.FontCallback;
import androidx.core.content.res.ResourcesCompat;

import styles.Styleable;

/**
 * The text appearance.
 */
public final class TextAppearance {

    public final ColorStateList textColor;

    public final ColorStateList shadowColor;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final int textStyle;

    public final boolean hasLetterSpacing;

    public final float letterSpacing;

    public final String familyName;

    public final int fontResId;

    public final int familyIndex;

    /**
     * Null until resolveTypeface, loadTypeface or a font callback sets it; once set,
     * resolveTypeface keeps it.
     */
    public Typeface typeface;

    /**
     * Becomes true after any load attempt, successful or not, so loadTypeface returns the cache
     * and fetchFont reports at once instead of retrying.
     */
    public boolean fontLoaded = false;

    /**
     * getDimension yields pixels; applyTypefaceToPaint copies this value to the paint.
     */
    public float textSize;

    public TextAppearance(Context context, int textStyleResId) {
        TypedArray textAppearance = context.obtainStyledAttributes(
                textStyleResId, Styleable.TEXT_APPEARANCE);

        this.textSize = textAppearance.getDimension(0, 0f);
        this.textColor = FontRetrievalCallback.getColorStateList(
                context, textAppearance, 3);
        FontRetrievalCallback.getColorStateList(
                context,
                textAppearance,
                4);
        FontRetrievalCallback.getColorStateList(
                context,
                textAppearance,
                5);
        this.textStyle = textAppearance.getInt(2, 0);
        this.familyIndex = textAppearance.getInt(1,
                /* default */ 1);

        // Index 12 is preferred for the font family; when the style leaves it unset, index 10 is
        // read instead, and the chosen index feeds both fontResId and familyName.
        int fontFamilyIndex = 12;
        if (!textAppearance.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = 10;
        }

        // getResourceId gives 0 when the attribute is not a resource reference, which
        // hasFontResource and fetchFont treat as having no font resource.
        this.fontResId = textAppearance.getResourceId(fontFamilyIndex, 0);
        this.familyName = textAppearance.getString(fontFamilyIndex);
        textAppearance.getBoolean(14, /* default */ false);
        this.shadowColor = FontRetrievalCallback.getColorStateList(
                context, textAppearance, 6);
        this.shadowDx = textAppearance.getFloat(7, 0f);
        this.shadowDy = textAppearance.getFloat(8, 0f);
        this.shadowRadius = textAppearance.getFloat(
                9, 0f);
        textAppearance.recycle();

        // hasValue separates an explicit spacing of 0 from no spacing at all, so
        // applyTypefaceToPaint leaves the paint's letter spacing alone when the style sets none.
        textAppearance = context.obtainStyledAttributes(textStyleResId, Styleable.TEXT_APPEARANCE_LETTER_SPACING);
        this.hasLetterSpacing = textAppearance.hasValue(0);
        this.letterSpacing = textAppearance.getFloat(0,
                /* default */ 0f);
        textAppearance.recycle();
    }

    // Creates the typeface from the family name, falling back to the generic family index.
    public final void resolveTypeface() {
        // An already set typeface, including one from loadTypeface, is kept; familyName is tried
        // only when nothing is cached.
        if (this.typeface == null && this.familyName != null) {
            this.typeface = Typeface.create(this.familyName, this.textStyle);
        }

        if (this.typeface != null) {
            return;
        }

        // Reached only when no typeface exists yet. Example: familyIndex 2 with textStyle BOLD
        // gives Typeface.create(SERIF, BOLD); an unset index defaults to 1 in the constructor,
        // giving sans serif.
        switch (this.familyIndex) {
            case 1:
                this.typeface = Typeface.SANS_SERIF;
                break;
            case 2:
                this.typeface = Typeface.SERIF;
                break;
            case 3:
                this.typeface = Typeface.MONOSPACE;
                break;
            default:
                this.typeface = Typeface.DEFAULT;
                break;
        }
        this.typeface = Typeface.create(this.typeface, this.textStyle);
    }

    /**
     * After the first call, returns the cache. Otherwise, in an unrestricted context, it loads
     * fontResId synchronously and applies textStyle; fonts that are not found or unsupported are
     * skipped silently, and other exceptions are logged.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }

        if (!context.isRestricted()) {
            try {
                this.typeface = ResourcesCompat.getFont(context, this.fontResId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                /* Fonts that could not be found or loaded are ignored. */
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            }
        }

        // Runs even after a successful load, when it returns at once; it only fills in a generic
        // typeface when the load failed or was skipped.
        this.resolveTypeface();

        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * First makes some typeface available synchronously, then reports through callback. With no
     * font resource, or when the load already finished, callback fires immediately with a second
     * argument of true. Otherwise an asynchronous load starts and TextAppearanceFontCallback
     * reports later with false. A not-found resource reports reason 1, and any other exception
     * reports -3; both set fontLoaded.
     */
    public final void fetchFont(Context context, FontRetrievalCallback callback) {
        if (this.hasFontResource(context)) {
            this.loadTypeface(context);
        } else {
            this.resolveTypeface();
        }

        final int fontResId = this.fontResId;
        if (fontResId == 0) {
            this.fontLoaded = true;
        }

        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }

        try {
            final FontCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            final ThreadLocal threadLocal = ResourcesCompat.threadLocal;
            if (context.isRestricted()) {
                // A restricted context is never loaded from; the request is failed with reason -4
                // through fontCallback, which sets fontLoaded and notifies callback.
                fontCallback.failAsync(-4);
            } else {
                ResourcesCompat.loadFont(context, fontResId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Returns whether the font resource is available or not.
     *
     * @param context the context the font is fetched from
     * @return whether the font resource is available or not
     */
    public final boolean hasFontResource(Context context) {
        // Loads with no callback and keeps only whether a non-null typeface came back; a zero
        // fontResId or a restricted context always gives false.
        Typeface typeface = null;
        final int fontResId = this.fontResId;
        if (fontResId != 0) {
            final ThreadLocal threadLocal = ResourcesCompat.threadLocal;
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.loadFont(context, fontResId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    /**
     * Applies the values to the paint.
     *
     * @param context the context the paint is being applied to
     * @param paint the paint that the values are applied to
     * @param callback the callback when the async font request succeeds or fails
     */
    public final void applyToPaint(Context context, TextPaint paint, FontRetrievalCallback callback) {
        // The font is applied first; on the asynchronous path the typeface may be replaced later,
        // but color and shadow are set only here.
        this.applyFontToPaint(context, paint, callback);

        final ColorStateList textColor = this.textColor;
        // -16777216 is opaque black (0xFF000000), used when the style defines no text color; a
        // color state list picks the color for paint.drawableState.
        paint.setColor(textColor != null
                ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor())
                : -16777216);

        final ColorStateList shadowColor = this.shadowColor;
        // Without a shadow color the layer gets color 0, which is fully transparent, so no shadow
        // shows.
        final int shadowColorValue = shadowColor != null
                ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor())
                : 0;
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void applyFontToPaint(Context context, TextPaint paint, FontRetrievalCallback callback) {
        // On this direct path callback is never invoked. On the other path, the generic typeface
        // is applied now so text can draw at once, and PaintFontCallback reapplies the fetched
        // font and then forwards the result to callback.
        if (this.hasFontResource(context)) {
            this.applyTypefaceToPaint(context, paint, this.loadTypeface(context));
        } else {
            this.resolveTypeface();
            this.applyTypefaceToPaint(context, paint, this.typeface);
            this.fetchFont(context, new PaintFontCallback(this, context, paint, callback));
        }
    }

    /**
     * Precondition: typeface must be non-null after the configuration adjustment, since its style
     * is read below.
     */
    public final void applyTypefaceToPaint(Context context, TextPaint paint, Typeface typeface) {
        // Use the typeface adjusted for the current configuration when there is one.
        final Typeface configuredFont = FontRetrievalCallback.adjustTypeface(
                context.getResources().getConfiguration(), typeface);
        if (configuredFont != null) {
            typeface = configuredFont;
        }

        paint.setTypeface(typeface);
        // Fakes any style bits requested but missing from the typeface. Example: textStyle
        // BOLD_ITALIC (3) on a BOLD typeface (1) gives 3 & ~1 = 2, so there is no fake bold, and a
        // -0.25 skew gives italic.
        final int fake = (this.textStyle & ~typeface.getStyle());

        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        paint.setTextSize(this.textSize);

        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
