/*
 * Loads every Setting from the package's default shared preferences into a backing holder. It then
 * keeps that holder in step as preferences change and tells an observer about each real change. In
 * load, the stored values are read and the change listener is registered first. Only after that is
 * the platform touch slop from ViewConfiguration set on the store itself rather than on its
 * backing holder.
 */
package app.settings.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewConfiguration;

import java.util.Map;

import settings.Setting;
import settings.SettingsHolder;
import settings.SettingsObserver;
import settings.SettingsReader;

import storage.DeferredTask;

/** Settings backed by the app's default shared preferences. */
public final class SettingsStore extends SettingsHolder
    implements SharedPreferences.OnSharedPreferenceChangeListener {
  public DeferredTask preferenceListener;
  public SettingsObserver observer;
  
  public static SettingsStore load(Context context) {
    SettingsStore settings =
        new SettingsStore(
            new SettingsHolder(null));
    SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    Map<String, ?> savedPreferences = preferences.getAll();
    for (Setting setting : Setting.values()) {
      // Every setting is written, including ones with no saved key, for which convert receives
      // null.
      Object value = setting.convert(savedPreferences.get(setting.name()));
      // Stored values go into the backing holder
      ((SettingsHolder) settings.store).setValue(setting, value, false);
    }
    preferences.registerOnSharedPreferenceChangeListener(settings);
    settings.preferenceListener = new DeferredTask(settings, 6, preferences);

    // get platform defaults:
    ViewConfiguration configuration = ViewConfiguration.get(context);

    // set platform override
    settings.setValue(Setting.scaled_touch_slop, configuration.getScaledTouchSlop(), false);
    return settings;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Keys that match no Setting name are ignored, and the loop stops at the first match.
    for (Setting supportedSetting : Setting.values()) {
      if (supportedSetting.name().equals(key)) {
        SettingsReader current = store;
        Object oldValue = current.getValue(supportedSetting);
        // The value is read fresh through getAll, so a removed key hands null to convert.
        Object value =
            supportedSetting.convert(sharedPreferences.getAll().get(key));
        // The observer hears only real changes, with old and new values. observer must be
        // assigned before any preference changes.
        if (((SettingsHolder) current).setValue(supportedSetting, value, false)) {
          observer.onSettingChanged(supportedSetting, oldValue, value);
        }
        break;
      }
    }
  }

  public SettingsStore(SettingsReader store) {
    super(store);
  }
}
