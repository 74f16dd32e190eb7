/*
 * Callback given a setting with its old and new values.
 */
package settings;

public interface SettingsObserver {
    void onSettingChanged(Setting setting, Object oldValue, Object newValue);
}
