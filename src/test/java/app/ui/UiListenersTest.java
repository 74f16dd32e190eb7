/*
 * Exercises, under Robolectric, listener classes that pick their behaviour from an integer kind
 * given to the constructor. They run against NavigationView, menu popups, a spinner, animators and
 * saved states. Each test instance builds its own activity whose content is a FrameLayout root.
 * attach adds a view to that root at 80 by 40 px and idles the main looper, so layout and posted
 * work finish before the assertions. The assertions read and set the widgets' internal fields
 * directly, so they check the state each listener leaves behind.
 */
package app.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.StandardMenuPopup;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.MenuPopupWindow;
import androidx.collection.ArrayMap;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MultiCallback;
import androidx.transition.Transition;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

@RunWith(RobolectricTestRunner.class)
public class UiListenersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh controller,
     * activity and root.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
    private final Activity activity = controller.get();
    private final FrameLayout root = new FrameLayout(activity);

    {
        // The theme is set before setup() runs onCreate, so the activity is created with it.
        activity.setTheme(android.R.style.Theme_Material_NoActionBar_Fullscreen);
        controller.setup().get().setContentView(root);
    }

    /**
     * The fixed 80 px width matters later, because the kind-4 popup is expected to take the
     * spinner's width of 80.
     */
    private <V extends View> V attach(V view) {
        root.addView(view, 80, 40);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /**
     * Counts show() calls. The constructor shows the window once, so shows is 1 right after
     * construction, and a dispatcher that re-shows the window raises it to 2.
     */
    static class Window extends MenuPopupWindow {
        int shows;

        Window(View anchor) {
            super(anchor.getContext());
            setAnchorView(anchor);
            show();
        }

        @Override
        public void show() {
            shows++;
            super.show();
        }
    }

    @Test
    public void drawerOpensAndClosesBackListening() {
        NavigationView nav = new NavigationView(activity);
        DrawerStateListener listener = new DrawerStateListener(attach(nav));
        listener.onDrawerOpened(nav);
        // Idling lets any work posted by onDrawerOpened run before the back callback is checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(nav.backOrchestrator.backCallbackDelegate.callback);
        // A 12 px corner radius, with the corner back animation enabled and a matching corner
        // size, sets up the state that closing must undo; the radius is expected to end at 0.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(12);
        nav.setBackground(shape);
        nav.drawerLayoutCornerSizeBackAnimationEnabled = true;
        nav.drawerLayoutCornerSize = 12;
        listener.onDrawerClosed(nav);
        assertNull(nav.backOrchestrator.backCallbackDelegate.callback);
        assertEquals(0, shape.getCornerRadius(), 0f);
    }

    @Test
    public void globalLayoutKinds() {
        NavigationView nav = new NavigationView(activity);
        // Kind 0 is expected to put this default top padding back on the menu view.
        nav.presenter.defaultTopPadding = 24;
        root.addView(nav);
        ShadowLooper.idleMainLooper();
        // With a transparent navigation bar, the layout pass is expected to draw the top, left and
        // right inset foregrounds but not the bottom one.
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        new GlobalLayoutDispatcher(nav, 0).onGlobalLayout();
        assertTrue(nav.presenter.behindStatusBar);
        assertEquals(24, nav.presenter.menuView.getPaddingTop());
        assertTrue(nav.drawTopInsetForeground && nav.drawLeftInsetForeground && nav.drawRightInsetForeground);
        assertFalse(nav.drawBottomInsetForeground);

        View anchor = attach(new View(activity));
        CascadingMenuPopup menus = new CascadingMenuPopup();
        CascadingMenuInfo shown = new CascadingMenuInfo(null);
        // The window was already shown once in its constructor, so a shows count of 2 below means
        // the layout pass showed it again while the anchor was visible.
        Window window = new Window(anchor);
        shown.window = window;
        menus.shownMenus.add(shown);
        menus.shownAnchor = anchor;
        new GlobalLayoutDispatcher(menus, 1).onGlobalLayout();
        assertEquals(2, window.shows);
        // Once the anchor is GONE, kind 1 dismisses the shown windows instead of re-showing them.
        anchor.setVisibility(View.GONE);
        new GlobalLayoutDispatcher(menus, 1).onGlobalLayout();
        assertFalse(window.isShowing());

        Window single = new Window(attach(new View(activity)));
        StandardMenuPopup popup = new StandardMenuPopup(single);
        // Kind 2 re-shows the single popup while shownAnchor is set and dismisses it once
        // shownAnchor is null.
        popup.shownAnchor = single.getAnchorView();
        new GlobalLayoutDispatcher(popup, 2).onGlobalLayout();
        assertEquals(2, single.shows);
        popup.shownAnchor = null;
        new GlobalLayoutDispatcher(popup, 2).onGlobalLayout();
        assertFalse(single.isShowing());

        // 3 shows the spinner's popup once; the default kind follows the spinner.
        AppCompatSpinner spinner = attach(new AppCompatSpinner(activity));
        // Registered as a real global layout listener, so dispatchOnGlobalLayout drives it twice:
        // the first pass shows the popup, and the second, after dismiss, must not show it again.
        spinner.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(spinner, 3));
        spinner.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(spinner.popup.isShowing());
        spinner.popup.dismiss();
        spinner.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(spinner.popup.isShowing());
        // Kind 4 on the popup itself shows it sized to the spinner's 80 px width, and dismisses it
        // once the spinner has left the window.
        new GlobalLayoutDispatcher(spinner.popup, 4).onGlobalLayout();
        assertTrue(spinner.popup.isShowing());
        assertEquals(80, spinner.popup.getWidth());
        root.removeView(spinner);
        new GlobalLayoutDispatcher(spinner.popup, 4).onGlobalLayout();
        assertFalse(spinner.popup.isShowing());
    }

    @Test
    public void animatorListeners() {
        DrawerLayout drawer = new DrawerLayout(activity);
        View drawerView = new View(activity);
        ValueAnimator animator = ValueAnimator.ofFloat(0.2f, 1f);
        // A null interpolator makes the animator linear, so at fraction 0.5 the animated value is
        // 0.2 + 0.5 × (1 − 0.2) = 0.6.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.5f);
        // Halfway through, kind 0 sets the DrawerLayout scrim to black at alpha 77. At the end,
        // the cleanup hides the drawer view and puts the scrim back to 0x99000000.
        new AnimatorUpdateHandler(drawer, 0).onAnimationUpdate(animator);
        assertEquals(Color.argb(77, 0, 0, 0), drawer.scrimColor);
        new AnimatorCleanupListener(drawer, drawerView, 0).onAnimationEnd(animator);
        assertEquals(View.INVISIBLE, drawerView.getVisibility());
        assertEquals(0x99000000, drawer.scrimColor);

        // A one-element array lets the anonymous class and the lambdas below share a counter they
        // can increment.
        int[] calls = {0};
        // Only bar counts invalidate() calls, so calls[0] shows how often the container's parent
        // was invalidated.
        FrameLayout bar = new FrameLayout(activity) {
            @Override
            public void invalidate() {
                calls[0]++;
            }
        };
        WindowDecorActionBar actionBar = new WindowDecorActionBar();
        actionBar.containerView = drawerView;
        bar.addView(drawerView);
        // The MultiCallback form of the update handler is expected to invalidate bar, the parent
        // of the action bar's container view, exactly once.
        new AnimatorUpdateHandler(new MultiCallback(actionBar, 1), drawerView).onAnimationUpdate(animator);
        assertEquals(1, calls[0]);
        DropdownMenuEndIconDelegate dropdown = new DropdownMenuEndIconDelegate(new View(activity), null);
        new AnimatorUpdateHandler(dropdown, 2).onAnimationUpdate(animator);
        // Kind 2 copies the animated value 0.6 into the end icon's alpha.
        assertEquals(0.6f, dropdown.endIconView.getAlpha(), 1e-6);

        WindowInsetsAnimationCompat insets = new WindowInsetsAnimationCompat();
        // Kind 1 runs the Runnable in this tag on end, taking calls[0] from 1 to 2, and sets the
        // insets animation's fraction to 1.
        drawerView.setTag((Runnable) () -> calls[0]++);
        new AnimatorCleanupListener(insets, drawerView, 1).onAnimationEnd(animator);
        assertEquals(1f, insets.impl.fraction, 0f);
        assertEquals(2, calls[0]);

        Transition transition = new Transition();
        ArrayMap<Object, Object> running = new ArrayMap<>();
        running.put(animator, "info");
        // This tracker adds the animator to the transition's current animators on start. On end it
        // removes the animator there and drops its entry from the running map.
        AnimatorCleanupListener tracker = new AnimatorCleanupListener(transition, running);
        tracker.onAnimationStart(animator);
        assertEquals(1, transition.currentAnimators.size());
        tracker.onAnimationEnd(animator);
        assertTrue(transition.currentAnimators.isEmpty() && running.isEmpty());
    }

    @Test
    public void savedStatesRoundTrip() {
        // Every kind wraps this state as its super state, and the bundle entry "k" must survive
        // the round trip.
        BundleSavedState inner = new BundleSavedState(AbsSavedState.EMPTY_STATE);
        inner.bundle = new Bundle();
        inner.bundle.putString("k", "v");
        // Each class's position in this array is the kind passed to ParcelableCreator, so the
        // order must match the creator's indices.
        Class<?>[] kinds = {BundleSavedState.class, result.ResultSavedState.class, chip.ChipSavedState.class,
                androidx.customview.view.AbsSavedState.class, expand.ExpandableState.class, holder.SavedStateHolder.class,
                widget.ViewSavedState.class, option.OptionState.class, flow.FlowSavedState.class,
                search.SearchSavedState.class, material.CheckedSavedState.class, material.PersistedState.class};
        for (int k = 0; k < kinds.length; k++) {
            ParcelableCreator creator = new ParcelableCreator(k);
            // newArray must create an array of the kind's own class.
            assertSame(kinds[k], creator.newArray(1).getClass().getComponentType());
            Parcel in = Parcel.obtain();
            // Kind 3 is first read from a null super state, which must yield EMPTY_STATE.
            in.writeParcelable(k == 3 ? null : inner, 0);
            in.setDataPosition(0);
            Object state = creator.createFromParcel(in);
            if (k == 3) {
                assertSame(AbsSavedState.EMPTY_STATE, state);
                // Rewinding and overwriting puts a non-null super state into the same parcel, and
                // kind 3 rejects it with IllegalStateException.
                in.setDataPosition(0);
                in.writeParcelable(inner, 0);
                in.setDataPosition(0);
                assertThrows(IllegalStateException.class, () -> creator.createFromParcel(in));
                continue;
            }
            // Every other state is written to a second parcel and read back. The test class loader
            // lets readParcelable find the app's creators.
            Parcel out = Parcel.obtain();
            out.writeParcelable((AbsSavedState) state, 0);
            out.setDataPosition(0);
            AbsSavedState back = out.readParcelable(getClass().getClassLoader());
            assertSame(kinds[k], back.getClass());
            // The state read back keeps its class, and its super state is still a BundleSavedState
            // carrying the original entry.
            assertEquals("v", ((BundleSavedState) back.getSuperState()).bundle.getString("k"));
        }
    }
}
