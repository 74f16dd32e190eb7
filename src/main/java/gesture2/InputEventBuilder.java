/*
 * Base builder holding the primary and secondary values that every gesture snapshot copies.
 * GestureBuilder extends reset and hashCode with its own fields.
 */
package gesture2;

import java.util.Objects;

import app.store.Draft;

public abstract class InputEventBuilder extends Draft {

    public Object primary;

    public Object secondary;

    @Override
    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary);
    }
}
