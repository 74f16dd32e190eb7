/*
 * Renders the wrapped drawable into an offscreen bitmap. It then builds a blurred shadow from the
 * part exposed when that bitmap is shifted by the spec's offset, and composites shadow then
 * content before drawing to the canvas. The spec is parsed again and three bitmaps are allocated
 * on every draw.
 */
package gesture;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public final Paint paint;
    public final Drawable drawable;
    public final String shadowSpec;

    public ShadowDrawable(Drawable drawable, String shadowSpec) {
        this.drawable = drawable;
        this.shadowSpec = shadowSpec;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void draw(Canvas canvas) {
        ShadowSpec spec = ShadowSpec.parse(shadowSpec);

        // Bounds must be non-empty, since Bitmap.createBitmap rejects a zero width or height.
        int width = getBounds().width();
        int height = getBounds().height();

        Bitmap alphaBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(alphaBitmap);

        // The content leaves offsetY pixels free at the bottom. For example, height 100 with
        // offsetY 6 gives a 94-pixel-tall drawable, and the int cast drops any fraction.
        drawable.setBounds(0, 0, width, (int) (height - spec.offsetY));
        drawable.draw(tempCanvas);

        Bitmap bitmap = alphaBitmap;

        int sw = bitmap.getWidth();
        int sh = bitmap.getHeight();

        // Mask of the area uncovered when the content is shifted by the shadow offset
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Matrix matrix = new Matrix();
        // With a 100x100 bitmap and offsets 4,6 the target is 96x94, so CENTER scales by 0.94 to
        // 94x94 placed at x=1; matrix2 shifts that copy by a further 4,6.
        matrix.setRectToRect(
                new RectF(0, 0, sw, sh),
                new RectF(0, 0, width - spec.offsetX, height - spec.offsetY),
                Matrix.ScaleToFit.CENTER);
        Matrix matrix2 = new Matrix(matrix);
        matrix2.postTranslate(spec.offsetX, spec.offsetY);

        Canvas c = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        c.drawBitmap(bitmap, matrix, paint);
        // SRC_OUT keeps the shifted copy only where the first, unshifted copy left no alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        c.drawBitmap(bitmap, matrix2, paint);

        BlurMaskFilter filter = new BlurMaskFilter(spec.blurRadius, BlurMaskFilter.Blur.NORMAL);

        // Reset drops the SRC_OUT mode so the mask is drawn normally, tinted with the spec color
        // and blurred.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(spec.color);
        paint.setMaskFilter(filter);
        paint.setFilterBitmap(true);

        // Blurred shadow first, then the content on top
        Bitmap asset = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas ac = new Canvas(asset);
        ac.drawBitmap(out, 0, 0, paint);
        // Drawn with the first matrix and no paint, the content stays unblurred and lines up with
        // the unshifted mask pass.
        ac.drawBitmap(bitmap, matrix, null);
        out.recycle();

        // The field paint applies the alpha and color filter set through setAlpha and
        // setColorFilter.
        canvas.drawBitmap(asset, 0, 0, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
