package app.ime;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MultiCallback;

import app.list.ListHolder;
import app.model.RecordSnapshot;
import app.parse.InputTarget;

import editor.EditorInputState;

import gesture.R;

import org.crazydan.studio.app.ime.kuaizi.ui.view.KeyboardView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import settings.Setting;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the input method with its input view under a plain EditText, performs the taps
 * and drags of -Dkeys on the keys named by their labels, prints the editor's text and writes
 * target/keyboard.png. A word is a key's label (a tap) or label:dx,dy (a drag by dx, dy pixels);
 * hold, fling or down before dx,dy (label:hold, label:hold,dx,dy) holds the key a second first,
 * makes the drag a fast flip, or leaves the finger down at its end.
 * A system property named as a setting (-Dcan_revoke_input=true) goes into the preferences file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp")
public class KeyboardStart {
    public InputService service;
    public EditText editor;
    public KeyboardView view;
    public View input;

    public KeyboardStart open() {
        // The service is created first, so its preferences file exists before the settings go in.
        service = Robolectric.buildService(InputService.class).create().get();
        SharedPreferences.Editor preferences = service.getSharedPreferences(service.getPackageName() + "_preferences",
                Context.MODE_PRIVATE).edit();
        for (Setting setting : Setting.values()) {
            // Boolean.getBoolean is true only for the text "true", ignoring case, so any other
            // value of a named property writes false.
            if (System.getProperty(setting.name()) != null) preferences.putBoolean(setting.name(), Boolean.getBoolean(setting.name()));
        }
        // commit writes synchronously, so the input view built next reads the settings.
        preferences.commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        // The input view goes under the editor in one vertical layout, so it is measured and laid
        // out with the activity.
        input = service.onCreateInputView();
        view = service.view;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(editor);
        root.addView(input);
        activity.setContentView(root);
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        // doStartInput is not public, so it is called by reflection. This binds the service to the
        // editor's connection; false means not a restart.
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
                ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        // Runs what starting the input posted.
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public KeyboardStart type(String words) {
        // trim keeps a leading space from making an empty first word. A shown view named by the
        // word is tapped before any key is looked up.
        for (String word : words.trim().split("\\s+")) {
            if (tapView(word)) continue;
            if (word.isEmpty()) continue;
            // Splits only at a colon followed by nothing but hold, fling, down and integers,
            // joined by commas. For example, "Editor_Cursor_Locator:hold,-60,0" gives the label
            // and [hold, -60, 0].
            String[] drag = word.split(":(?=((hold|fling|down|-?\\d+),?)+$)");
            List<String> how = drag.length > 1 ? List.of(drag[1].split(",")) : List.of();
            float[] at = find(drag[0]);
            touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
            if (how.contains("hold")) idle(1000);
            int n = how.size();
            // A drag needs its last two entries to be numbers. "label:hold" alone holds and then
            // lifts in place.
            if (n > 1 && how.get(n - 1).matches("-?\\d+")) {
                float dx = Float.parseFloat(how.get(n - 2)), dy = Float.parseFloat(how.get(n - 1));
                // Moves are at most 4 px each: a 60 px drag takes 60 / 4 + 1 = 16 moves, ending
                // exactly at dx, dy.
                int steps = (int) Math.max(Math.abs(dx), Math.abs(dy)) / 4 + 1;
                for (int i = 1; i <= steps; i++) {
                    // A fling moves every 4 ms, a drag every 16 ms.
                    idle(how.contains("fling") ? 4 : 16);
                    touch(MotionEvent.ACTION_MOVE, at[0] + dx * i / steps, at[1] + dy * i / steps);
                }
                at = new float[] {at[0] + dx, at[1] + dy};
                // A drag rests before the finger lifts; a flip lifts it moving.
                if (!how.contains("fling")) idle(250);
            }
            // "down" leaves the finger down, so the next word starts with it still pressed.
            if (!how.contains("down")) touch(MotionEvent.ACTION_UP, at[0], at[1]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        return this;
    }

    /**
     * Taps the shown view a word names: yes or no in the popup, clear_all, a favorite by its text;
     * delete:text long-presses the favorite. False when there is none.
     */
    private boolean tapView(String word) {
        // Settles first, so views the favorites store posts are shown before the search.
        settle();
        String text = word.replaceFirst("^delete:", "");
        ArrayList<View> views = new ArrayList<>();
        input.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches contained text, ignoring case. Only exact labels are kept.
        views.removeIf(v -> !text.contentEquals(((TextView) v).getText()));
        // The named buttons are looked up by id and take precedence over a text match.
        Integer id = Map.of("yes", R.id.positive_button, "no", R.id.negative_button, "clear_all", R.id.clear_all).get(word);
        View v = id != null ? input.findViewById(id) : views.isEmpty() ? null : views.get(0);
        // A missing or hidden view returns false, so the word is treated as a key.
        if (v == null || !v.isShown()) return false;
        if (word.equals(text)) v.performClick(); else v.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return true;
    }

    /** Waits for the favorites store's work and what it posts back (a save, then its query). */
    private void settle() {
        // Two rounds: the save's work posts a query, and that query needs a round of its own.
        for (int i = 0; i < 2; i++) {
            // Joining an empty task sent to the store's executor waits until that task gets its
            // turn.
            CompletableFuture.runAsync(() -> {}, (Executor) ((MultiCallback) service.engine.favorites().owner).target).join();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The centre of the key with the label (or, for a ctrl key, the name of its data). */
    private float[] find(String label) {
        InputTarget[][] keys = view.keys;
        for (int i = 0; i < keys.length; i++) {
            for (int j = 0; j < keys[i].length; j++) {
                InputTarget k = keys[i][j];
                if (k != null && (label.equals(KeyboardView.label(k)) || k instanceof EditorInputState s && s.data != null
                        && label.equals(String.valueOf(s.data.value)))) {
                    // Every row spans the full width and is keyHeight tall. Key 1 of 8 on an 800
                    // px wide view is centred at x = 1.5 × 100 = 150.
                    return new float[] {(j + 0.5f) * view.getWidth() / keys[i].length, (i + 0.5f) * view.keyHeight};
                }
            }
        }
        throw new IllegalArgumentException("no key " + label);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void run() throws Exception {
        // With no keys property, nothing is typed and only the start state is printed and drawn.
        open().type(System.getProperty("keys", ""));
        System.out.println(editor.getText());
        // The favorites are printed only while their list is shown.
        if (service.favorites.isShown()) System.out.println("favorites:" + ((ListHolder) service.favorites.getAdapter()).items.stream()
                .map(f -> " " + ((RecordSnapshot) f).subtitle + " (used " + ((RecordSnapshot) f).timeout + ")").collect(Collectors.joining(",")));
        // The bitmap takes the input view's laid-out size, so the view must have been laid out by
        // now.
        Bitmap bitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        // Animations run here undrawn: a popup that went away would be drawn again as it left.
        service.favorites.clearDisappearingChildren();
        input.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/keyboard.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
