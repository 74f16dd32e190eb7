/*
 * Builds a dialog with the InsetDialog builder and shows it. The window background must be an
 * InsetDrawable around the builder's shape, filled with the style's tint and padded by the dialog
 * insets. The positive button must report its which value. The decor's touch listener must cancel
 * the dialog only for a touch outside the inset content.
 */
package dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;

@RunWith(RobolectricTestRunner.class)
public class InsetDialogTest {
    @Test
    public void insetBackgroundAndOutsideTouchDismisses() {
        InsetDialog builder = new InsetDialog(RuntimeEnvironment.getApplication());
        ((AlertParams) builder.params).view = new TextView(((AlertParams) builder.params).context);
        int[] clicked = {0};
        builder.setPositiveButton("OK", (dialog, which) -> clicked[0] = which);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Idling runs the work that show() posts before the window is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The style's tint fills the shape, inset by the dialog dimens (24 dp sides, 80 dp top/bottom).
        assertEquals(new Rect(24, 80, 24, 80), builder.insets);
        View decor = dialog.getWindow().getDecorView();
        InsetDrawable background = (InsetDrawable) decor.getBackground();
        assertSame(builder.background, background.getDrawable());
        assertEquals(0xff224466, builder.background.drawableState.fillColor.getDefaultColor());
        Rect padding = new Rect();
        background.getPadding(padding);
        // The InsetDrawable reports the same insets as its padding.
        assertEquals(builder.insets, padding);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // which is BUTTON_POSITIVE rather than the initial 0, so the listener ran.
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);

        // The positive click dismissed the dialog, so it is shown again for the touch checks.
        dialog.show();
        View.OnTouchListener touch = shadowOf(decor).getOnTouchListener();
        View content = decor.findViewById(android.R.id.content);
        // A point one px inside the content's inset edge lies on the drawn shape, so the listener
        // does not consume the touch and the dialog stays open.
        float insideX = content.getLeft() + 24 + 1;
        float insideY = content.getTop() + 80 + 1;
        assertFalse(touch.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, insideX, insideY, 0)));
        assertTrue(dialog.isShowing());
        // A touch in the inset margin is outside the content: the dialog is cancelled.
        assertTrue(touch.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, insideX - 2, insideY, 0)));
        assertFalse(dialog.isShowing());
    }
}
