/*
 * Mutable builder for InputCommand: callers set detector, tracker, options and handlers together
 * with the inherited primary and secondary values, and build hands the builder to the InputCommand
 * constructor, which reads them. reset clears the inherited fields first, then these four.
 * hashCode combines the inherited hash with all four.
 */
package gesture2;

import java.util.List;
import java.util.Objects;

import input.InputResult;
import input.InputTracker;

import app.store.Snapshot;

public final class GestureBuilder extends InputEventBuilder {

    public InputResult detector;

    public InputTracker tracker;

    public GestureOptions options;

    public List handlers;

    public GestureBuilder() {

    }

    @Override
    public final Snapshot build() {
        return new InputCommand(this);
    }

    @Override
    public final void reset() {
        super.reset();

        this.detector = null;
        this.tracker = null;
        this.options = null;
        this.handlers = null;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                super.hashCode(),
                this.detector,
                this.tracker,
                this.options,
                this.handlers);
    }
}
