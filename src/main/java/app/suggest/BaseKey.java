package app.suggest;

import java.util.Objects;

/**
 * A key made of one text; subclasses add their parts to equals and hashCode.
 */
public class BaseKey {
    public final String key;

    public BaseKey(String key) {
        this.key = key;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null key.
        return Objects.hashCode(this.key);
    }
}
