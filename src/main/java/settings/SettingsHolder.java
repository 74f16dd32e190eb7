package settings;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

/** Setting values of its own over those of the store it falls back to (none when null). */
public class SettingsHolder implements SettingsReader {
    public final SettingsReader store;
    private final Map<Setting, Object> values = new EnumMap<>(Setting.class);

    public SettingsHolder(SettingsReader store) {
        this.store = store;
    }

    @Override
    public Object getValue(Setting setting) {
        // This uses containsKey, not a null check, so a value set here to null hides the store's
        // value.
        if (this.values.containsKey(setting)) return this.values.get(setting);
        return this.store != null ? this.store.getValue(setting) : null;
    }

    /** True when the value seen changes, or always when forced. */
    public boolean setValue(Setting setting, Object value, boolean force) {
        // The old value is read before the put, so it may come from the store.
        Object old = getValue(setting);
        this.values.put(setting, value);
        // The value is stored even when unchanged; the result only says whether to notify.
        return force || !Objects.equals(old, value);
    }
}
