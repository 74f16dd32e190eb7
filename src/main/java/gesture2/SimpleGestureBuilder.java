/*
 * Builder whose build wraps its primary and secondary values in a new SimpleGestureEvent.
 */
package gesture2;

import app.store.Snapshot;

public final class SimpleGestureBuilder extends InputEventBuilder {

    public SimpleGestureBuilder() {

    }

    @Override
    public final Snapshot build() {
        return new SimpleGestureEvent(this);
    }
}
