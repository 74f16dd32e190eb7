/*
 * Builder whose build wraps its primary and secondary values in a new InputEvent.
 */
package gesture2;

import app.store.Snapshot;

public final class LongPressGestureBuilder extends InputEventBuilder {

    public LongPressGestureBuilder() {

    }

    @Override
    public final Snapshot build() {
        return new InputEvent(this);
    }
}
