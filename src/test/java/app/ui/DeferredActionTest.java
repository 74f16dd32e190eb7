/*
 * Runs DeferredAction with an int kind against framework objects and checks the effect each kind
 * has on its target. The effects cover settling and laying out views, text field icons, window and
 * activity lifecycle, and loading emoji metadata from a font file. Many targets have fields set
 * directly, so each test builds just enough state for the kind it runs.
 */
package app.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.core.provider.FontInfo;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.MetadataRepoLoaderCallback;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.StateSettlingTracker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.RadialViewGroup;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Counts invalidateOptionsMenu calls so that kind 12 can be checked without a real menu.
     */
    public static class Host extends ComponentActivity {
        int invalidated;

        @Override
        public void invalidateOptionsMenu() {
            invalidated++;
        }
    }

    /**
     * Builds one DeferredAction and runs it at once on the test thread.
     */
    private static void run(Object target, int kind) {
        new DeferredAction(target, kind).run();
    }

    @Test
    public void viewKinds() {
        SideSheetBehavior bar = new SideSheetBehavior();
        View sheet = new View(app);
        bar.viewRef = new java.lang.ref.WeakReference<>(sheet);
        bar.viewDragHelper = new ViewDragHelper(sheet);
        StateSettlingTracker tracker = new StateSettlingTracker(bar);
        // With state 2, target 5 and no scroll in progress, kind 2 ends the settle: state becomes
        // 5 and the posted flag clears.
        bar.state = 2;
        tracker.targetState = 5;
        tracker.isContinueSettlingRunnablePosted = true;
        run(tracker, 2);
        assertEquals(5, bar.state);
        assertFalse(tracker.isContinueSettlingRunnablePosted);
        bar.state = 2;
        // A scroll still running makes kind 2 keep state 2 and stay posted for another pass.
        bar.viewDragHelper.scroller.startScroll(0, 0, 100, 0, 1000);
        run(tracker, 2);
        assertEquals(2, bar.state);
        assertTrue(tracker.isContinueSettlingRunnablePosted);

        View icon = new View(app);
        icon.setVisibility(View.INVISIBLE);
        run(new ClearTextEndIconDelegate(icon), 3);
        assertEquals(View.VISIBLE, icon.getVisibility());

        icon.setActivated(true);
        DropdownMenuEndIconDelegate dropdown = new DropdownMenuEndIconDelegate(icon, new AutoCompleteTextView(app));
        // Kind 4 both deactivates the icon and clears the dirty flag.
        dropdown.dropdownPopupDirty = true;
        run(dropdown, 4);
        assertFalse(icon.isActivated());
        assertFalse(dropdown.dropdownPopupDirty);

        TextInputLayout layout = new TextInputLayout(app);
        layout.layout(0, 0, 100, 50);
        run(layout, 5);
        assertTrue(layout.editText.isLayoutRequested());

        RadialViewGroup clock = new RadialViewGroup(app);
        clock.radius = 100;
        for (int i = 0; i < 4; i++) clock.addView(new View(app));
        run(clock, 17);
        assertEquals(100, clock.getChildAt(1).getTranslationX(), 1e-3);
        assertEquals(100, clock.getChildAt(2).getTranslationY(), 1e-3);

        CarouselLayoutManager carousel = new CarouselLayoutManager(icon);
        carousel.keylineStateList = new Object();
        run(carousel, 19);
        assertNull(carousel.keylineStateList);
    }

    @Test
    public void activityKinds() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        run(host, 12);
        assertEquals(1, host.invalidated);

        int[] ran = {0};
        ReportFullyDrawnExecutorImpl reporter = new ReportFullyDrawnExecutorImpl();
        reporter.currentRunnable = () -> ran[0]++;
        run(reporter, 13);
        // The second run does nothing, so the runnable runs only once.
        run(reporter, 13);
        assertEquals(1, ran[0]);

        ComponentDialog dialog = new ComponentDialog(host);
        dialog.show();
        // Kinds 14 and 9 close the shown dialog and the shown popup.
        run(dialog, 14);
        assertFalse(dialog.isShowing());

        PopupWindow popup = new PopupWindow(new View(host), 10, 10);
        popup.showAtLocation(host.getWindow().getDecorView(), 0, 0, 0);
        run(popup, 9);
        assertFalse(popup.isShowing());

        NavigationView nav = new NavigationView(host);
        host.setContentView(nav);
        // Kind 0 on the back orchestrator, run after setContentView, leaves a back callback in
        // place.
        run(nav.backOrchestrator, 0);
        assertNotNull(nav.backOrchestrator.backCallbackDelegate.callback);

        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        // A finishing activity is left alone, while a live one is recreated: after the looper
        // idles, the old host is destroyed and the controller holds a new instance.
        run(finishing, 21);
        assertFalse(finishing.isDestroyed());
        run(host, 21);
        ShadowLooper.idleMainLooper();
        assertTrue(host.isDestroyed());
        assertNotSame(host, controller.get());
    }

    @Test
    public void emojiMetadataLoad() throws Exception {
        File font = File.createTempFile("emoji", ".ttf");
        // The buffer is 59 bytes: the fields written fill 56, and the last three, 7 8 9, are
        // expected back as the metadata list.
        ByteBuffer bytes = ByteBuffer.allocate(59).putInt(0x00010000).putShort((short) 1).putShort((short) 0)
                .putInt(0).putInt(0x6d657461).putInt(0).putInt(28).putInt(31)
                .putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456d6a69).putInt(28).putInt(3)
                .put(new byte[]{7, 8, 9});
        Files.write(font.toPath(), bytes.array());
        Object[] seen = new Object[2];
        MetadataRepoLoaderCallback callback = new MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadata) {
                seen[0] = metadata;
            }

            @Override
            public void onFailed(Throwable error) {
                seen[1] = error;
            }
        };
        // With result code 0 in FontInfo, kind 15 loads the file, hands the repo to the callback,
        // and then clears the loader's callback.
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(app, callback, new FontInfo[]{new FontInfo(Uri.fromFile(font), 0)});
        run(loader, 15);
        MetadataRepo repo = (MetadataRepo) seen[0];
        assertNotNull(repo.typeface);
        assertEquals(ByteBuffer.wrap(new byte[]{7, 8, 9}), repo.metadataList);
        assertNull(loader.callback);

        // Result code 1 makes the load fail with a message that names the code, and the callback
        // is cleared on this path too.
        loader = new FontRequestMetadataLoader(app, callback, new FontInfo[]{new FontInfo(Uri.fromFile(font), 1)});
        run(loader, 15);
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) seen[1]).getMessage());
        assertNull(loader.callback);
    }
}
