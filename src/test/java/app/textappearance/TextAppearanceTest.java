package app.textappearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.text.TextPaint;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import fonts.FontRetrievalCallback;

import gesture.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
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
        assertEquals(0, appearance.fontResId);
        Typeface typeface = appearance.loadTypeface(context);
        assertSame(typeface, appearance.loadTypeface(context));
        assertEquals(Typeface.BOLD, typeface.getStyle());

        TextPaint paint = new TextPaint();
        appearance.applyToPaint(context, paint, callback);
        assertEquals(List.of(typeface, true), results);
        assertSame(typeface, paint.getTypeface());
        assertEquals(14f, paint.getTextSize(), 0f);
        assertEquals(0xff336699, paint.getColor());
        assertEquals(0.1f, paint.getLetterSpacing(), 1e-6f);
        assertEquals(1.5f, appearance.shadowDx, 0f);
        assertEquals(0x80000000, appearance.shadowColor.getDefaultColor());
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
        assertEquals(R.font.placeholder, appearance.fontResId);
        appearance.fetchFont(context, callback);
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(appearance.typeface, false), results);
        assertEquals(Typeface.BOLD, appearance.typeface.getStyle());

        // Loaded once, it is applied to a paint at once.
        TextPaint paint = new TextPaint();
        TextAppearance again = new TextAppearance(context, R.style.CaptionText_Font);
        again.applyToPaint(context, paint, callback);
        assertTrue(again.fontLoaded);
        assertSame(again.typeface, paint.getTypeface());
    }

    @Test
    public void platformHelpers() {
        ContentInfo.Builder builder = ContentInfoHelper.newContentInfoBuilder(
                ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD);
        ContentInfoHelper.setFlags(builder, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        ContentInfoHelper.setLinkUri(builder, Uri.parse("content://x/1"));
        ContentInfo info = builder.build();
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals("content://x/1", info.getLinkUri().toString());

        RoundedCorner corner = new RoundedCorner(RoundedCorner.POSITION_TOP_LEFT, 12, 12, 12);
        WindowInsets insets = new WindowInsets.Builder()
                .setRoundedCorner(RoundedCorner.POSITION_TOP_LEFT, corner).build();
        assertEquals(corner, ContentInfoHelper.getTopLeftCorner(insets));
        assertNull(ContentInfoHelper.getTopRightCorner(insets));

        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        assertEquals(20f, PrecomputedTextHelper.createParamsBuilder(paint).build().getTextPaint().getTextSize(), 0f);
        View view = new View(context);
        PrecomputedTextHelper.setAccessibilityHeading(view);
        assertTrue(view.isAccessibilityHeading());
    }
}
