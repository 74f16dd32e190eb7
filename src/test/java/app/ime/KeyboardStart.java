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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.C_2;

import app.parse.InputTarget;

import editor.EditorInputState;

import org.crazydan.studio.app.ime.kuaizi.ui.view.KeyboardView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import settings.Setting;

import java.io.FileOutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the input method with its input view under a plain EditText, performs the taps
 * and drags of -Dkeys on the keys named by their labels, prints the editor's text and writes
 * target/keyboard.png. A word is a key's label (a tap) or label:dx,dy (a drag by dx, dy pixels).
 * A system property named as a setting (-Dcan_revoke_input=true) goes into the preferences file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardStart {
    public InputService service;
    public EditText editor;
    public KeyboardView view;

    public KeyboardStart open() {
        service = Robolectric.buildService(InputService.class).create().get();
        SharedPreferences.Editor preferences = service.getSharedPreferences(service.getPackageName() + "_preferences",
                Context.MODE_PRIVATE).edit();
        for (Setting setting : Setting.values()) {
            if (System.getProperty(setting.name()) != null) preferences.putBoolean(setting.name(), Boolean.getBoolean(setting.name()));
        }
        preferences.commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        view = (KeyboardView) service.onCreateInputView();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(editor);
        root.addView(view);
        activity.setContentView(root);
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
                ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public KeyboardStart type(String words) {
        for (String word : words.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            String[] drag = word.split(":(?=-?\\d+,-?\\d+$)");
            float[] at = find(drag[0]);
            touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
            if (drag.length > 1) {
                String[] d = drag[1].split(",");
                float dx = Float.parseFloat(d[0]), dy = Float.parseFloat(d[1]);
                int steps = (int) Math.max(Math.abs(dx), Math.abs(dy)) / 4 + 1;
                for (int i = 1; i <= steps; i++) touch(MotionEvent.ACTION_MOVE, at[0] + dx * i / steps, at[1] + dy * i / steps);
                at = new float[] {at[0] + dx, at[1] + dy};
            }
            touch(MotionEvent.ACTION_UP, at[0], at[1]);
            shadowOf(Looper.getMainLooper()).idle();
            // The store's writes are done before the next key.
            CompletableFuture.runAsync(() -> {}, (Executor) ((C_2) service.engine.favoriteStore.owner).c).join();
        }
        return this;
    }

    /** The centre of the key with the label (or, for a ctrl key, the name of its data). */
    private float[] find(String label) {
        InputTarget[][] keys = view.keys;
        for (int i = 0; i < keys.length; i++) {
            for (int j = 0; j < keys[i].length; j++) {
                InputTarget k = keys[i][j];
                if (k != null && (label.equals(KeyboardView.label(k)) || k instanceof EditorInputState s && s.data != null
                        && label.equals(String.valueOf(s.data.value)))) {
                    return new float[] {(j + 0.5f) * view.getWidth() / keys[i].length, (i + 0.5f) * view.keyHeight};
                }
            }
        }
        throw new IllegalArgumentException("no key " + label);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void run() throws Exception {
        open().type(System.getProperty("keys", ""));
        System.out.println(editor.getText());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/keyboard.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
