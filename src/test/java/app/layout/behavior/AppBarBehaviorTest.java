/*
 * Lays out a CoordinatorLayout with an AppBarLayout header and one content view under different
 * scrolling behaviors, then checks the content's measured height, top and translation and the
 * header's offset. The header's BaseBehavior is a field, so a test can set its offset and lay out
 * again. The last test applies the project's elevation state animator to a view whose drawable
 * state can gain one extra state, and checks the resulting elevation.
 */
package app.layout.behavior;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppBarBehaviorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CoordinatorLayout parent = new CoordinatorLayout(context);
    private final AppBarLayout header = new AppBarLayout(context);
    private final View content = new View(context);
    /**
     * Kept as a field so a test can write offsetTop and later read the offset back.
     */
    private final AppBarLayout.BaseBehavior headerBehavior = new AppBarLayout.BaseBehavior();

    /**
     * Adds views to the shared parent, so it is called once per test.
     */
    private void build(HeaderScrollingViewBehavior behavior, int contentHeight) {
        // A 100 px bar that scrolls away above a 50 px one that stays: header 150, scroll range 100.
        header.addView(new View(context), new AppBarLayout.LayoutParams(-1, 100, AppBarLayout.LayoutParams.SCROLL));
        header.addView(new View(context), new AppBarLayout.LayoutParams(-1, 50, 0));
        CoordinatorLayout.LayoutParams headerLp = new CoordinatorLayout.LayoutParams(-1, -2);
        headerLp.behavior = headerBehavior;
        parent.addView(header, headerLp);
        CoordinatorLayout.LayoutParams contentLp = new CoordinatorLayout.LayoutParams(-1, contentHeight);
        contentLp.behavior = behavior;
        parent.addView(content, contentLp);
    }

    private void layout() {
        // An exact 400 × 1000 parent keeps every height below fixed.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 1000);
    }

    @Test
    public void contentBelowHeaderKeepsOffsetAndOverlap() {
        AppBarLayout.ScrollingViewBehavior behavior = new AppBarLayout.ScrollingViewBehavior();
        // Content overlaps the header by up to 40 px.
        behavior.overlapTop = 40;
        build(behavior, ViewGroup.LayoutParams.MATCH_PARENT);
        layout();
        // 1000 available + 100 scroll range - 150 header, placed at the header's bottom less the
        // full overlap (offset 0).
        assertEquals(950, content.getMeasuredHeight());
        assertEquals(150 - 40, content.getTop());
        assertEquals(0, behavior.layoutGap);

        // The header scrolled up by 50: the offset survives relayouts, and the overlap shrinks to
        // 40 * (1 - 50 / 100) = 20.
        headerBehavior.offsetTop = -50;
        layout();
        // A requested relayout after the first pass checks that the header offset is not reset.
        parent.requestLayout();
        layout();
        assertEquals(-50, header.getTop());
        assertEquals(-50, headerBehavior.getTopBottomOffsetForScrollingSibling());
        // Header bottom 150 - 50 = 100, less the reduced overlap of 20, gives 80.
        assertEquals(100 - 20, content.getTop());
    }

    @Test
    public void searchBarContentKeepsFullHeightAndShiftsUp() {
        build(new SearchBar.ScrollingViewBehavior(), ViewGroup.LayoutParams.WRAP_CONTENT);
        layout();
        // 1000 plus the 100 scroll range, with nothing taken off for the 150 px header.
        assertEquals(1100, content.getMeasuredHeight());
        // Laid out at the header's bottom of 150 but translated up by the same 150.
        assertEquals(-150f, content.getTranslationY(), 0f);
        assertEquals(150, content.getTop());
    }

    @Test
    public void elevationFollowsEnabledAndLiftState() {
        // An array so the anonymous view can read a flag the test changes.
        final boolean[] liftable = {false};
        View view = new View(context) {
            @Override
            protected int[] onCreateDrawableState(int extraSpace) {
                int[] state = super.onCreateDrawableState(extraSpace + 1);
                // extraSpace + 1 leaves room for the one state id merged in while the flag is set.
                return liftable[0] ? mergeDrawableStates(state, new int[] {2130969670}) : state;
            }
        };
        StateListAnimatorHelper.applyElevationStateAnimator(view, 8f);
        view.refreshDrawableState();
        // Jumping ends the state animation, so elevation reads its final value at once.
        view.jumpDrawablesToCurrentState();
        assertEquals(8f, view.getElevation(), 0f);

        liftable[0] = true;
        view.refreshDrawableState();
        view.jumpDrawablesToCurrentState();
        // With the extra state present, elevation drops from 8 to 0.
        assertEquals(0f, view.getElevation(), 0f);

        liftable[0] = false;
        view.refreshDrawableState();
        view.jumpDrawablesToCurrentState();
        view.setEnabled(false);
        view.jumpDrawablesToCurrentState();
        // A disabled view also ends at 0 once the flag is cleared.
        assertEquals(0f, view.getElevation(), 0f);
    }
}
