/*
 * Robolectric tests for ActionPopup, an overlay added into a container view, and DialogBuilder,
 * which shows a Dialog around a custom view. Each gets its positive button as a
 * ConstraintSetStates built from a label and a callback: a Runnable for the popup and a
 * DialogInterface.OnClickListener for the dialog. The popup test runs show, click and the delayed
 * removal on the paused main looper. The dialog test repeats show and click once for each button.
 */
package gesture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {
    /**
     * A fully set-up activity, so setContentView attaches the views and dialogs have a window to
     * show in.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void popupShowsRunsItsActionAndGoesAwayAfterTheExit() {
        ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);
        FrameLayout container = new FrameLayout(context);
        FrameLayout content = new FrameLayout(context);
        content.setId(R.id.content);
        container.addView(content);
        activity.setContentView(container);

        // A one-element array lets the lambda change a count it captures.
        int[] ran = {0};
        ActionPopup popup = new ActionPopup(container);
        popup.message = "Delete it?";
        popup.positiveAction = new ConstraintSetStates("Delete", (Runnable) () -> ran[0]++);
        popup.show();

        // The overlay goes beside the content view, with the message and only the button that has an action.
        assertEquals(2, container.getChildCount());
        View overlay = container.getChildAt(1);
        assertEquals("Delete it?", text(overlay, R.id.message));
        assertEquals("Delete", text(overlay, R.id.positive_button));
        assertEquals(View.GONE, overlay.findViewById(R.id.negative_button).getVisibility());
        assertTrue(overlay.findViewById(R.id.main_view).getBackground() instanceof ShadowDrawable);

        // While one is shown, show() does nothing.
        popup.show();
        assertEquals(2, container.getChildCount());

        overlay.findViewById(R.id.positive_button).performClick();
        assertEquals(1, ran[0]);
        // The overlay is removed by a task on the main looper; idling one second runs it, leaves
        // only the content view and clears dismissRunnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, container.getChildCount());
        assertNull(popup.dismissRunnable);

        popup.show();
        // With dismissRunnable cleared, show() works again and adds a new overlay.
        assertEquals(2, container.getChildCount());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void dialogButtonsCallTheirOwnListenersWithTheirOwnCodes() {
        List<Integer> codes = new ArrayList<>();
        DialogInterface.OnClickListener positive = (d, which) -> codes.add(which);
        DialogInterface.OnClickListener negative = (d, which) -> codes.add(100 + which);

        // A fresh builder and dialog for each button, since a click dismisses the dialog.
        for (int id : new int[]{R.id.positive_button, R.id.negative_button}) {
            DialogBuilder builder = new DialogBuilder(activity);
            builder.title = "Title";
            // The HTML in the message is rendered, so the shown text is the tag-free "Read more".
            builder.message = "<b>Read</b> <a href=\"https://example.org\">more</a>";
            builder.positiveButton = new ConstraintSetStates("Yes", positive);
            // The label comes from the cancel string resource, which the assertion below expects
            // to read 取消.
            builder.setNegativeButton(R.string.cancel, negative);
            builder.customView = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
            builder.show();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            View view = builder.customView;
            assertEquals(List.of("Title", "Read more", "Yes", "取消"), List.of(text(view, R.id.title),
                    text(view, R.id.message), text(view, R.id.positive_button), text(view, R.id.negative_button)));

            view.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        // Negative codes carry +100 from their listener, so the list shows that each button
        // reached its own listener with its own DialogInterface code.
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, 100 + DialogInterface.BUTTON_NEGATIVE), codes);
    }
}
