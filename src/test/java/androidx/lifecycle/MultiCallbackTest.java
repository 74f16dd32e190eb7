/*
 * Exercises MultiCallback, one class that wraps a target object (plus an int) and answers several
 * callback methods. Each test hands it a real or Robolectric-backed target, calls one callback and
 * asserts on the target's fields or on calls recorded along the way. The tests share no state
 * except the main looper and ShadowLog. Delayed behaviour is driven by idling the main looper for
 * exact durations.
 */
package androidx.lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.ToolbarMenuListener;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenterCallback;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarItemListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    /**
     * Wraps platform WindowInsets whose system-window insets are the four given pixel values, so
     * each side can be checked exactly; insets(1, 2, 3, 4) has top 2 and bottom 4.
     */
    private static WindowInsetsCompat insets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }

    /**
     * A menu click goes to the toolbar's menu providers first and reaches the window callback only
     * when no provider takes it.
     */
    @Test
    public void menuClickAsksProvidersThenWindowCallback() {
        List<Object[]> calls = new ArrayList<>();
        // A dynamic proxy records the argument array of every Window.Callback call, so the test
        // can check which feature id and item reached the window and how many calls were made.
        Window.Callback window = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> calls.add(args));
        // One-element array so the provider lambda reads a flag the test flips later.
        boolean[] providerTakes = {false};
        Toolbar toolbar = new Toolbar();
        toolbar.menuHostHelper.menuProviders.add(new FragmentMenuProvider(() -> providerTakes[0]));
        toolbar.onMenuItemClickListener = new ToolbarMenuListener(new ToolbarActionBar(window));
        ActionMenuView menuView = new ActionMenuView();
        MultiCallback listener = new MultiCallback(menuView, 0);
        MenuItem item = new RoboMenuItem(5);

        // With no click listener on the menu view, the selection is not handled and the result is
        // false.
        assertFalse(listener.onMenuItemSelected(null, item));
        menuView.onMenuItemClickListener = new ToolbarItemListener(toolbar);
        assertTrue(listener.onMenuItemSelected(null, item));
        // calls.get(0) is the argument array of the first proxied call: feature id 0, then the
        // very item clicked.
        assertEquals(0, calls.get(0)[0]);
        assertSame(item, calls.get(0)[1]);
        // Once the provider takes the click the result is still true, but the window gets no
        // second call, so the count stays at 1.
        providerTakes[0] = true;
        assertTrue(listener.onMenuItemSelected(null, item));
        assertEquals(1, calls.size());
    }

    /**
     * Opening the root menu itself is refused. Opening a submenu records its item id (42) on the
     * presenter and passes the submenu to the presenter's callback. Closing it also closes the
     * root menu.
     */
    @Test
    public void overflowSubmenuOpensAndClosesRoot() {
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = new MenuBuilder();
        List<MenuBuilder> seen = new ArrayList<>();
        presenter.callback = new MenuPresenterCallback() {
            @Override
            public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
                seen.add(menu);
            }

            @Override
            public boolean onOpenSubMenu(MenuBuilder subMenu) {
                seen.add(subMenu);
                return true;
            }
        };
        SubMenuBuilder sub = new SubMenuBuilder(presenter.menu, new MenuItemImpl(42));
        MultiCallback callback = new MultiCallback(presenter, 0);

        assertFalse(callback.onOpenSubMenu(presenter.menu));
        assertTrue(callback.onOpenSubMenu(sub));
        assertEquals(42, presenter.openSubMenuId);
        callback.onCloseMenu(sub, false);
        assertTrue(presenter.menu.closed);
        // The callback saw the submenu twice, once from onOpenSubMenu and once from onCloseMenu,
        // which receives sub and not the root.
        assertEquals(List.of(sub, sub), seen);
    }

    /**
     * Entering an item of the first of two shown menus closes the next menu after exactly 200 ms:
     * at 199 ms it is still open, and one more millisecond closes it.
     */
    @Test
    public void hoverPostsAfter200msAndExitCancels() {
        CascadingMenuPopup popup = new CascadingMenuPopup();
        MenuBuilder first = new MenuBuilder();
        MenuBuilder next = new MenuBuilder();
        popup.shownMenus.add(new CascadingMenuInfo(first));
        popup.shownMenus.add(new CascadingMenuInfo(next));
        MultiCallback hover = new MultiCallback(popup, 0);
        MenuItemImpl entry = new MenuItemImpl(1);

        hover.onItemHoverEnter(first, entry);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(next.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(next.closed);

        // Reopens the menu so the second half starts from the same state.
        next.closed = false;
        hover.onItemHoverEnter(first, entry);
        hover.onItemHoverExit(first, entry);
        // Exiting before the delay cancels the pending close, so a full second later the next menu
        // is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(next.closed);
    }

    @Test
    public void drawerToggleDelegateDrivesFrameworkActionBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionBar actionBar = activity.getActionBar();
        MultiCallback delegate = new MultiCallback(activity, 0);
        // The framework action bar widget is looked up by its platform id name, so the test can
        // read back the icon and description the delegate set.
        android.widget.Toolbar bar = activity.getWindow().getDecorView()
                .findViewById(activity.getResources().getIdentifier("action_bar", "id", "android"));

        assertSame(actionBar.getThemedContext(), delegate.getActionBarThemedContext());
        // Navigation counts as visible only once home-as-up is enabled on the action bar.
        assertFalse(delegate.isNavigationVisible());
        actionBar.setDisplayHomeAsUpEnabled(true);
        assertTrue(delegate.isNavigationVisible());
        assertNotNull(delegate.getThemeUpIndicator());
        ColorDrawable up = new ColorDrawable();
        // The string resource id is resolved to its text and becomes the navigation content
        // description; setActionBarDescription later replaces it.
        delegate.setActionBarUpIndicator(up, android.R.string.ok);
        assertSame(up, bar.getNavigationIcon());
        assertEquals(activity.getString(android.R.string.ok), bar.getNavigationContentDescription());
        delegate.setActionBarDescription(android.R.string.cancel);
        assertEquals(activity.getString(android.R.string.cancel), bar.getNavigationContentDescription());
    }

    @Test
    public void insetsGoToAppBarCoordinatorAndNavigationView() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        WindowInsetsCompat insets = insets(1, 2, 3, 4);
        AppBarLayout appBar = new AppBarLayout(context);
        // An AppBarLayout that does not fit system windows returns the insets unchanged and keeps
        // no copy of them.
        MultiCallback appBarListener = new MultiCallback(appBar, 16);
        assertSame(insets, appBarListener.onApplyWindowInsets(appBar, insets));
        assertNull(appBar.lastInsets);
        // With fitsSystemWindows and a status bar foreground drawable, the insets are stored and
        // willNotDraw is cleared.
        appBar.setFitsSystemWindows(true);
        appBar.statusBarForeground = new ColorDrawable();
        appBarListener.onApplyWindowInsets(appBar, insets);
        assertSame(insets, appBar.lastInsets);
        assertFalse(appBar.willNotDraw());

        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        MultiCallback coordinatorListener = new MultiCallback(coordinator, 22);
        // The coordinator stores the insets and draws its status bar background while the top
        // inset is positive (2 here). insets(1, 0, 3, 4) has top 0, which turns the background off
        // and sets willNotDraw again.
        assertSame(insets, coordinatorListener.onApplyWindowInsets(coordinator, insets));
        assertSame(insets, coordinator.lastInsets);
        assertTrue(coordinator.drawStatusBarBackground);
        assertFalse(coordinator.willNotDraw());
        coordinatorListener.onApplyWindowInsets(coordinator, insets(1, 0, 3, 4));
        assertFalse(coordinator.drawStatusBarBackground);
        assertTrue(coordinator.willNotDraw());

        NavigationView navigation = new NavigationView(context);
        // With the presenter's menu behind the status bar, all four sides become the inset rect
        // and the menu is padded with top 2 and bottom 4. The returned insets have their top
        // consumed to 0.
        navigation.presenter.behindStatusBar = true;
        WindowInsetsCompat rest = new MultiCallback(navigation, 0).onApplyWindowInsets(navigation, insets);
        assertEquals(new android.graphics.Rect(1, 2, 3, 4), navigation.insetRect);
        assertEquals(2, navigation.presenter.menuView.getPaddingTop());
        assertEquals(4, navigation.presenter.menuView.getPaddingBottom());
        assertTrue(navigation.willNotDraw());
        assertEquals(0, rest.getSystemWindowInsetTop());
    }

    @Test
    public void swipeDismissActionSlidesAwayAndNotifies() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is laid out 100 px wide, so a full slide moves its left edge by 100.
        view.layout(0, 0, 100, 10);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        MultiCallback command = new MultiCallback(behavior, 0);

        // perform slides the view right by its width, fades it to alpha 0 and reports it to the
        // listener once.
        assertTrue(command.perform(view));
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(List.of(view), dismissed);
        // With swipeDirection 1, the same action leaves the view at left 0.
        behavior.swipeDirection = 1;
        command.perform(view);
        assertEquals(0, view.getLeft());
    }

    @Test
    public void profileInstallerResultsAreLoggedAndSet() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // An ordered pending result is attached, so the receiver has a result whose code can be
        // set.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        MultiCallback callback = new MultiCallback(receiver, 0);
        IllegalStateException cause = new IllegalStateException();

        // Each result code becomes the receiver's result code and a log line under the
        // ProfileInstaller tag.
        callback.onResultReceived(1, null);
        assertEquals(1, receiver.getResultCode());
        callback.onResultReceived(7, cause);
        assertEquals(7, receiver.getResultCode());
        callback.onDiagnosticReceived();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // Code 1 is logged by name at debug. Code 7 is logged by name at error, with the throwable
        // attached. The diagnostic callback adds a third line.
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(cause, logs.get(1).throwable);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
    }

    /**
     * Built from an int alone, the target is a thread pool with one core thread and that int as
     * its maximum (3 here). A submitted task runs and returns its value.
     */
    @Test
    public void executorRunsTasksOnOneCoreThread() throws Exception {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) new MultiCallback(3).target;
        assertEquals(1, executor.getCorePoolSize());
        assertEquals(3, executor.getMaximumPoolSize());
        assertEquals(Integer.valueOf(7), ((ExecutorService) executor).submit(() -> 7).get());
        // Shuts the pool down so its core thread ends with the test.
        executor.shutdown();
    }
}
