/*
 * Checks a settings store loaded from the app's default shared preferences. It reads typed values
 * and falls back to defaults on a missing or wrongly typed value. It reports each later change to
 * an observer until its listener task is run. Values are written before load and edited again
 * while the observer is set, so both the initial read and the change path are covered.
 */
package app.settings.input;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.Setting;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    @Test
    public void loadsThePreferencesAndReportsChanges() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the preferences file the store reads, so values put here are what load sees.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("use_alternate_keys", true).putString("auto_editor_mode", "yes").putInt("scaled_touch_slop", 99).commit();
        SettingsStore store = SettingsStore.load(context);
        assertEquals(true, store.getValue(Setting.use_alternate_keys));
        // A value of another type, or none, gives the default.
        assertEquals(false, store.getValue(Setting.auto_editor_mode));
        assertEquals(false, store.getValue(Setting.can_revoke_input));
        // The expected value is the device touch slop from ViewConfiguration, not the stored 99.
        assertEquals(ViewConfiguration.get(context).getScaledTouchSlop(), store.getValue(Setting.scaled_touch_slop));

        List<Object> changes = new ArrayList<>();
        // Each change appends three entries, setting then old value then new value, so one change
        // leaves the list at size 3.
        store.observer = (setting, oldValue, newValue) -> changes.addAll(List.of(setting, oldValue, newValue));
        // The edit to "unknown" matches no Setting and adds nothing, as the exact list below
        // shows.
        prefs.edit().putBoolean("use_alternate_keys", false).putString("unknown", "x").commit();
        assertEquals(List.of(Setting.use_alternate_keys, true, false), changes);
        assertEquals(false, store.getValue(Setting.use_alternate_keys));

        // The deferred task stops the listening.
        store.preferenceListener.run();
        prefs.edit().putBoolean("use_alternate_keys", true).commit();
        // Still 3: the edit made after run() reached no observer.
        assertEquals(3, changes.size());
    }
}
