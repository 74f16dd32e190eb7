package key;

import app.store.Draft;

import keyboard.KeyStyle;

import java.util.Objects;

/**
 * Base draft of every key: its text, whether it takes input and its style. Keys are enabled unless
 * a configurer says otherwise.
 */
public class KeyConfig extends Draft {
    public String text;
    public boolean enabled = true;
    public KeyStyle style;

    @Override
    public void clear() {
        this.text = null;
        // Back to true, not false, so a cleared draft matches a new one.
        this.enabled = true;
        this.style = null;
    }

    @Override
    public int hashCode() {
        // Any field a subclass adds has to join this hash through super.hashCode().
        return Objects.hash(this.text, this.enabled, this.style);
    }
}
