package key;

import app.store.Draft;

import java.util.Objects;

/**
 * Base draft of every key: its text and whether it takes input. Keys are enabled unless a
 * configurer says otherwise.
 */
public class KeyConfig extends Draft {
    public String text;
    public boolean enabled = true;

    @Override
    public void clear() {
        this.text = null;
        this.enabled = true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.enabled);
    }
}
