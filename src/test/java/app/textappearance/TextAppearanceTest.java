/*
 * Reads text appearances from style resources and checks how each resolves a typeface, applies
 * size, color and spacing to a paint, and fetches a font resource through FontRetrievalCallback.
 * The callback here just appends its arguments to results, so the list records the order of
 * deliveries. A fallback callback that feeds a CollapsingTextHelper and two small platform helpers
 * are checked too. The main looper is idled wherever delivery is posted rather than direct.
 */
package app.textappearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.view.ContentInfo;
import android.view.View;

import androidx.lifecycle.MultiCallback;

import fontcallbacks.FontRetrievalCallback;

import gesture.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.internal.CollapsingTextHelper;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    /**
     * A failure adds only its reason code, and a success adds the typeface and then the resolved
     * flag.
     */
    private final FontRetrievalCallback callback = new FontRetrievalCallback(0) {
        @Override
        public void onFontRetrievalFailed(int reason) {
            results.add(reason);
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolved) {
            results.add(typeface);
            results.add(fontResolved);
        }
    };

    @Test
    public void readsStyleAndAppliesItToPaint() {
        TextAppearance appearance = new TextAppearance(context, R.style.CaptionText);
        assertEquals("serif", appearance.familyName);
        Typeface typeface = appearance.loadTypeface(context);
        // A second load returns the same instance, so the typeface is kept after the first call.
        assertSame(typeface, appearance.loadTypeface(context));
        assertEquals(Typeface.BOLD, typeface.getStyle());

        TextPaint paint = new TextPaint();
        appearance.applyToPaint(context, paint, callback);
        // applyToPaint reports the typeface with resolved true through the callback before the
        // paint is checked.
        assertEquals(List.of(typeface, true), results);
        assertSame(typeface, paint.getTypeface());
        assertEquals(14f, paint.getTextSize(), 0f);
        assertEquals(0xff336699, paint.getColor());
        assertEquals(0.1f, paint.getLetterSpacing(), 1e-6f);
        // Bold comes from the typeface, and fake bold stays off on the paint.
        assertFalse(paint.isFakeBoldText());
    }

    @Test
    public void fontResourceLoadsThroughCallbacks() {
        // A restricted context loads nothing and reports -4 later.
        Context restricted = new ContextWrapper(context) {
            @Override
            public boolean isRestricted() {
                return true;
            }
        };
        new TextAppearance(context, R.style.CaptionText_Font).fetchFont(restricted, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-4), results);

        // Not yet loaded: the font arrives through the callbacks, styled bold.
        results.clear();
        TextAppearance appearance = new TextAppearance(context, R.style.CaptionText_Font);
        appearance.fetchFont(context, callback);
        // Nothing has arrived yet because delivery waits for the main looper.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Resolved is false on this posted path, unlike the direct load above.
        assertEquals(List.of(appearance.typeface, false), results);
        assertEquals(Typeface.BOLD, appearance.typeface.getStyle());

        // Loaded once, it is applied to a paint at once.
        TextPaint paint = new TextPaint();
        TextAppearance again = new TextAppearance(context, R.style.CaptionText_Font);
        again.applyToPaint(context, paint, callback);
        // The second instance finds the font already loaded and applies it without idling the
        // looper.
        assertTrue(again.fontLoaded);
        assertSame(again.typeface, paint.getTypeface());
    }

    @Test
    public void fallbackCallbackUpdatesHelperUntilCancelled() {
        CollapsingTextHelper helper = new CollapsingTextHelper();
        // MONOSPACE is the typeface used when retrieval fails.
        FallbackFontCallback fallback = new FallbackFontCallback(new MultiCallback(helper, 0), Typeface.MONOSPACE);
        fallback.onFontRetrieved(Typeface.SERIF, false);
        assertSame(Typeface.SERIF, helper.paint.getTypeface());
        fallback.onFontRetrievalFailed(-3);
        assertSame(Typeface.MONOSPACE, helper.paint.getTypeface());
        fallback.cancelled = true;
        fallback.onFontRetrieved(Typeface.SERIF, false);
        // Once cancelled, the retrieved SERIF is ignored and the helper keeps MONOSPACE.
        assertSame(Typeface.MONOSPACE, helper.typeface);
    }

    @Test
    public void platformHelpers() {
        // Built from plain clipboard text; the flag set next is kept by build().
        ContentInfo.Builder builder = ContentInfoHelper.newContentInfoBuilder(
                ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD);
        ContentInfoHelper.setFlags(builder, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        ContentInfo info = builder.build();
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());

        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        // The params builder carries the paint it was given, so its text size stays 20.
        assertEquals(20f, PrecomputedTextHelper.createParamsBuilder(paint).build().getTextPaint().getTextSize(), 0f);
        View view = new View(context);
        PrecomputedTextHelper.setAccessibilityHeading(view);
        assertTrue(view.isAccessibilityHeading());
    }
}
