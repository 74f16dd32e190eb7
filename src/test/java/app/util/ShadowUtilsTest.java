/*
 * Robolectric tests of the Android-facing ShadowUtils helpers: HTML formatting, changelog
 * rendering from a raw JSON resource, paint stroke and shadow specs in dp, theme-driven background
 * wrapping, hexagon geometry, file and stream helpers, and visibility. The xhdpi qualifier sets
 * density 2, so every dp value below doubles in px. Native graphics mode makes Paint and Path
 * return real computed values. A TemporaryFolder rule supplies the files for the stream test.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import gesture.R;
import gesture.ShadowDrawable;
import hex.ArrowDirection;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShadowUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void formatHtmlCompactsLinesThenFormats() {
        // leading and trailing spaces go with the newlines, so no space is left between a and b
        assertEquals("ab c", ShadowUtils.formatHtml("<b>\n  a  \n</b>\n  b %s", "c").toString());
        // without arguments the text is not a format string
        assertEquals("100%", ShadowUtils.formatHtml("<b>100%</b>").toString());
    }

    @Test
    public void changelogFromRawResource() throws Exception {
        StringBuilder sb = new StringBuilder();
        JSONObject js = new JSONObject(ShadowUtils.readRawResource(context, R.raw.changelog));
        // Version 1.2 with the flag set renders a big bold heading carrying the current-version
        // marker. Each entry becomes a list item indented with &nbsp;, with sub-entries in a
        // nested list and <br/> between items.
        ShadowUtils.appendChangelogHtml(sb, "1.2", js, true);
        assertEquals("<p><b><big>v1.2 (2024-05-01) &lt;- 当前版本</big></b></p><br /><ul>"
                + "<li>&nbsp;Pinyin：<ul><li>&nbsp;&nbsp;&nbsp;&nbsp;Fuzzy sounds；</li></ul></li>"
                + "<br/><li>&nbsp;Emoji；</li></ul>", sb.toString());
    }

    @Test
    public void paintStylingInDp() {
        assertEquals(8f, ShadowUtils.dpToPx(4f), 0f);
        Paint paint = new Paint();
        // Surrounding spaces are trimmed, the 1.5 dp width becomes 3 px, and the paint turns into
        // a red stroke.
        assertTrue(ShadowUtils.applyStroke(paint, " 1.5  #FF0000 "));
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(3f, paint.getStrokeWidth(), 0f);
        assertEquals(Color.RED, paint.getColor());

        Paint untouched = new Paint();
        // A zero width or a blank spec returns false and leaves the paint in its default FILL
        // style.
        assertFalse(ShadowUtils.applyStroke(untouched, "0 #00FF00"));
        assertFalse(ShadowUtils.applyStroke(untouched, " "));
        assertEquals(Paint.Style.FILL, untouched.getStyle());

        // The spec order is dx, dy, radius, colour, so 1, 2 and 3 dp become dx 2, dy 4 and radius
        // 6 px.
        ShadowUtils.applyShadow(paint, "1 2 3 #80000000");
        assertEquals(6f, paint.getShadowLayerRadius(), 0f);
        assertEquals(2f, paint.getShadowLayerDx(), 0f);
        assertEquals(4f, paint.getShadowLayerDy(), 0f);
        assertEquals(0x80000000, paint.getShadowLayerColor());
    }

    @Test
    public void backgroundStyleFromThemeAttribute() {
        Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
        // The theme attribute resolves to a string in the same shadow spec format.
        assertEquals("0 2 4 #40000000",
                ShadowUtils.resolveThemeAttribute(themed, R.attr.popupBackground).string.toString());
        View view = new View(themed);
        ColorDrawable old = new ColorDrawable(Color.WHITE);
        view.setBackground(old);
        // The old background is kept inside a ShadowDrawable together with the spec text.
        ShadowUtils.applyBackgroundStyle(view, R.attr.popupBackground);
        ShadowDrawable background = (ShadowDrawable) view.getBackground();
        assertSame(old, background.drawable);
        assertEquals("0 2 4 #40000000", background.shadowSpec);
    }

    @Test
    public void hexagonCornersRunClockwiseAndClosePath() {
        Path path = new Path();
        // For a flat top, corner 0 sits at angle 0, which is (60, 50) for radius 10 about (50,
        // 50), and corners step by 60 degrees. Since y grows downwards, corner 1 at (55, 58.66) is
        // clockwise on screen. The closed path spans x 40 to 60 and y 50 ± 8.66.
        PointF[] flat = ShadowUtils.hexagonCorners(path, ArrowDirection.FLAT_TOP, new PointF(50, 50), 10);
        assertEquals(60f, flat[0].x, 1e-3);
        assertEquals(50f, flat[0].y, 1e-3);
        assertEquals(55f, flat[1].x, 1e-3);
        assertEquals(58.660f, flat[1].y, 1e-3);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(40f, 41.339746f, 60f, 58.660254f), bounds);

        // A null path is allowed, and then only the corners are computed. A pointy top starts at
        // 30 degrees, giving (8.66, 5), and corner 4 at 270 degrees lies at y −10.
        PointF[] pointy = ShadowUtils.hexagonCorners(null, ArrowDirection.POINTY_TOP, new PointF(0, 0), 10);
        assertEquals(8.660f, pointy[0].x, 1e-3);
        assertEquals(5f, pointy[0].y, 1e-3);
        assertEquals(-10f, pointy[4].y, 1e-3);
    }

    @Test
    public void filesAndStreams() throws Exception {
        File src = tmp.newFile("src");
        File dst = tmp.newFile("dst");
        try (OutputStream out = ShadowUtils.openOutputStream(src)) {
            ShadowUtils.copyStream(new ByteArrayInputStream(new byte[3000]), out);
        }
        // The written file replaces the existing dst, and src no longer exists afterwards.
        ShadowUtils.replaceFile(src, dst);
        assertFalse(src.exists());
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (InputStream in = ShadowUtils.openInputStream(dst)) {
            ShadowUtils.copyStream(in, read);
        }
        assertArrayEquals(new byte[3000], read.toByteArray());

        ShadowUtils.deleteFile(dst);
        assertFalse(dst.exists());
        // a directory is left in place
        File dir = tmp.newFolder("dir");
        // deleteFile removes plain files only; a directory stays.
        ShadowUtils.deleteFile(dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void setVisibleHidesAsGone() {
        View view = new View(context);
        ShadowUtils.setVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        ShadowUtils.setVisible(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
        // A null view is accepted without an exception.
        ShadowUtils.setVisible(null, true);
    }
}
