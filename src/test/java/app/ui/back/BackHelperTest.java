/*
 * Tests the slide and scale back-gesture helpers on a detached 480 by 800 FrameLayout with a 16 px
 * left margin and one full-size child. The checks cover scale, pivot and translation during
 * progress, and again after the cancel, reset and slide-off animations. runAnimations advances the
 * main looper 500 ms so those animations finish before the checks.
 */
package app.ui.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.BackEventCompat;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackHelperTest {
    private final FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
    private final View child = new View(RuntimeEnvironment.getApplication());

    {
        // The views are laid out by hand because nothing attaches them to a window; the helpers
        // read these bounds and the left margin.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(480, 800);
        lp.leftMargin = 16;
        view.setLayoutParams(lp);
        view.addView(child);
        view.layout(0, 0, 480, 800);
        child.layout(0, 0, 480, 800);
    }

    private static void runAnimations() {
        // Advancing the looper's clock by 500 ms is expected to let the helpers' animators run to
        // their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void slideScalesCancelsAndSlidesOff() {
        SlideBackHelper helper = new SlideBackHelper(view);
        BackEventCompat event = new BackEventCompat(1f, 0);
        helper.startBackProgress(new BackEventCompat(0f, 0));
        helper.updateBackProgress(event);
        // Swiping from the left edge on a left sheet grows it by 24 px of 480 and shrinks its
        // height by 48 px of 800, pivoting on the left edge; the child counter-scales.
        helper.updateBackProgress2(event.getProgress(), event.getSwipeEdge() == 0, Gravity.LEFT);
        assertEquals(1.05f, view.getScaleX(), 1e-5f);
        assertEquals(0.94f, view.getScaleY(), 1e-5f);
        assertEquals(0.95f, child.getScaleX(), 1e-5f);

        // Cancelling clears the stored back event at once, but the scales return to 1 only after
        // the animation runs.
        helper.cancelBackProgress2();
        assertNull(helper.backEvent);
        runAnimations();
        assertEquals(1f, view.getScaleX(), 0f);
        assertEquals(1f, child.getScaleX(), 0f);
        assertEquals(1f, child.getScaleY(), 0f);

        // The slide goes the sheet's width plus its left margin off to the left, then resets.
        float[] last = new float[1];
        boolean[] ended = new boolean[1];
        // Starting from scale 0.5 makes the visible width 480 × 0.5 = 240, so the slide target is
        // −(240 + 16) = −256; afterwards translation and scale are reset.
        view.setScaleX(0.5f);
        helper.startSlideAnimation(event, Gravity.LEFT, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        }, animation -> last[0] = (float) animation.getAnimatedValue());
        runAnimations();
        assertTrue(ended[0]);
        assertEquals(-(240 + 16), last[0], 0f);
        assertEquals(0f, view.getTranslationX(), 0f);
        assertEquals(1f, view.getScaleX(), 0f);
    }

    @Test
    public void swipeTowardsSheetShrinksFromOppositeEdge() {
        SlideBackHelper helper = new SlideBackHelper(view);
        // Here the swipe starts at the left edge but the sheet sits on the right. The sheet
        // shrinks to 0.95 about its right edge at x 480, and the child is not counter-scaled.
        helper.updateBackProgress2(1f, true, Gravity.RIGHT);
        assertEquals(0.95f, view.getScaleX(), 1e-5f);
        assertEquals(480f, view.getPivotX(), 0f);
        assertEquals(1f, child.getScaleX(), 0f);
    }

    @Test
    public void scaleShrinksFromBottomAndResets() {
        ScaleBackHelper helper = new ScaleBackHelper(view);
        // Full progress shrinks the sheet's width to 0.9 and its height to 0.97. The child's y
        // scale of 0.9 / 0.97 makes its net vertical scale 0.97 × 0.9 / 0.97 = 0.9, matching the
        // sheet's horizontal scale.
        helper.updateProgress(1f);
        assertEquals(0.9f, view.getScaleX(), 1e-5f);
        assertEquals(0.97f, view.getScaleY(), 1e-5f);
        assertEquals(0.9f / 0.97f, child.getScaleY(), 1e-5f);
        // The reset animator brings the sheet and the child back to 1 once it has run.
        helper.createResetAnimator().start();
        runAnimations();
        assertEquals(1f, view.getScaleX(), 0f);
        assertEquals(1f, child.getScaleY(), 0f);
    }
}
