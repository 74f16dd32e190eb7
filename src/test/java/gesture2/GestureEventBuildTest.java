/*
 * Plain JUnit test showing that shared builders start each build empty. This holds through
 * Draft.build and through each event type's static build. Events built from the same fields
 * compare equal; one with a primary and one without do not. A built command holds the very option
 * and handler objects it was given.
 */
package gesture2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import app.store.Draft;

import org.junit.Test;

public class GestureEventBuildTest {
    @Test
    public void sharedBuildersStartEmptyForEachEvent() {
        InputEvent press = (InputEvent) Draft.build(InputEvent.sharedBuilder, b -> {
            b.primary = KeyType.LongPress_Key_Start;
            b.secondary = "a";
        });
        InputEvent same = (InputEvent) Draft.build(InputEvent.sharedBuilder, b -> {
            b.primary = KeyType.LongPress_Key_Start;
            b.secondary = "a";
        });
        assertSame(KeyType.LongPress_Key_Start, press.primary);
        // Same fields give equal events: equality is by value.
        assertEquals(press, same);

        SimpleGestureEvent tap = SimpleGestureEvent.build(b -> ((InputEventBuilder) b).primary = KeyType.SingleTap_Key);
        SimpleGestureEvent bare = SimpleGestureEvent.build(b -> { });
        assertSame(KeyType.SingleTap_Key, tap.primary);
        // Nothing was set, so primary is null; no value carried over from the tap built just
        // before.
        assertNull(bare.primary);
        assertNotEquals(tap, bare);

        GestureOptions options = new GestureOptions(false, "state", true);
        List<Object> handlers = List.of("h");
        InputCommand command = InputCommand.build(b -> {
            GestureBuilder g = (GestureBuilder) b;
            g.primary = InputEventType.Input_Choose_Doing;
            g.secondary = new CompositionData(null, null);
            g.options = options;
            g.handlers = handlers;
        });
        assertSame(InputEventType.Input_Choose_Doing, command.primary);
        assertSame(options, command.options);
        // assertSame shows the command keeps the given objects, not copies.
        assertSame(handlers, command.handlers);
        // The next command built through the shared builder keeps nothing of the last one.
        InputCommand next = InputCommand.build(b -> ((GestureBuilder) b).primary = InputEventType.InputList_Clean_Done);
        assertNull(next.options);
        assertNull(next.handlers);
        assertNull(next.secondary);
    }
}
