package settings;

/**
 * The settings, named as their preference keys: the input flags the event context carries and
 * the touch slop.
 */
public enum Setting {
    auto_switch_key_map_on_input_complete(false),
    auto_editor_mode(false),
    use_alternate_keys(false),
    can_revoke_input(false),
    /**
     * An Integer default, so only an Integer stored value is kept, not a Long or a Float.
     */
    scaled_touch_slop(0);

    public final Object defaultValue;

    Setting(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** A stored value of the setting's type is kept; a missing one or one of another type gives the default. */
    public Object convert(Object value) {
        // Null is an instance of nothing, so it gives the default. A string stored for a boolean
        // setting reads as false.
        return this.defaultValue.getClass().isInstance(value) ? value : this.defaultValue;
    }
}
