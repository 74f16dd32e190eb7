/*
 * Exercises side sheet geometry for a left (0) and a right (1) edge callback, a margin animation,
 * and a click that hides a sheet and then shows it again. Every test shares one behavior sized by
 * the instance initializer. Each expected number therefore follows from a 280 px sheet, a 20 px
 * margin and a 1080 px parent.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    private final SideSheetBehavior behavior = new SideSheetBehavior();
    private final View sheet = new View(RuntimeEnvironment.getApplication());

    {
        // A 280 px sheet with a 20 px margin in a 1080 px parent.
        behavior.childWidth = 280;
        behavior.parentWidth = 1080;
        behavior.innerMargin = 20;
    }

    @Test
    public void leftEdgeGeometry() {
        SideSheetCallback left = new SideSheetCallback(behavior, 0);
        // -300 is the sheet width plus the margin, 280 + 20, past the left edge, and the visible
        // width is the 20 px margin.
        assertEquals(-300, left.getHiddenPosition());
        assertEquals(20, left.getVisibleWidth());
        // -140 lies halfway between hidden at -300 and visible at 20, hence 0.5.
        assertEquals(0.5f, left.getFraction(-140), 0f);
        // A left edge at -140 is the halfway point, and the sheet is expected to hide there.
        sheet.layout(-140, 0, 140, 100);
        assertTrue(left.shouldHide(sheet));
        // 160 is the right edge at 140 plus the 20 px margin.
        assertEquals(160, left.getEdgeAfterView(sheet));
        assertTrue(left.isDraggingOutward(1));
        assertFalse(left.isHorizontalFling(400, 100));
    }

    @Test
    public void rightEdgeGeometry() {
        SideSheetCallback right = new SideSheetCallback(behavior, 1);
        // Hidden at the parent width, 1080; visible at 1080 - 280 - 20 = 780.
        assertEquals(1080, right.getHiddenPosition());
        assertEquals(780, right.getVisibleWidth());
        // 930 is halfway between 1080 and 780.
        assertEquals(0.5f, right.getFraction(930), 0f);
        // A left edge at 931 is one pixel past halfway toward hidden, so hiding is expected.
        sheet.layout(931, 0, 1211, 100);
        assertTrue(right.shouldHide(sheet));
        assertFalse(right.isDraggingOutward(1));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(280, -1);
        // At 1000 the margin becomes 1080 - 1000 = 80; 1100 lies past the parent, so the next call
        // leaves it at 80.
        right.setMarginIfInRange(lp, 1000, 0);
        assertEquals(80, right.getMargin(lp));
        right.setMarginIfInRange(lp, 1100, 0);
        assertEquals(80, right.getMarginValue(lp));
    }

    @Test
    public void marginAnimatesToZero() {
        behavior.sheetDelegate = new SideSheetCallback(behavior, 0);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(280, -1);
        sheet.setLayoutParams(lp);
        sheet.layout(0, 0, 280, 100);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(null);
        animator.addUpdateListener(new MarginAnimatorUpdateListener(behavior, lp, 100, sheet));
        // A null interpolator makes the animator linear, so a quarter of the way from margin 100
        // to 0 gives 75.
        animator.setCurrentFraction(0.25f);
        assertEquals(75, lp.leftMargin);
        assertTrue(sheet.isLayoutRequested());
    }

    @Test
    public void clickSettlesThroughDeferredTask() {
        behavior.sheetDelegate = new SideSheetCallback(behavior, 1);
        // 780 is the visible left edge on the right side for this sheet size.
        sheet.layout(780, 0, 1060, 100);
        behavior.viewRef = new WeakReference<>(sheet);
        assertTrue(new HideOnClickListener(behavior, 5).onViewClick(sheet));
        // The click moves the sheet to the hidden position, 1080, and sets state 5.
        assertEquals(1080, sheet.getLeft());
        assertEquals(5, behavior.state);

        // The settle runs as DeferredTask kind 0.
        behavior.setState(3);
        assertEquals(780, sheet.getLeft());
        assertEquals(3, behavior.state);
    }
}
