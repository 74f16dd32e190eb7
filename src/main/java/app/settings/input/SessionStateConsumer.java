/*
 * Fills a GestureBuilder with the event type, composition data, detector, tracker and handlers
 * given at construction. It then adds options read from the engine at the moment accept runs:
 * whether the engine's sentence is finished, its state, and whether the list controller is active.
 * So the options show the engine as it is when the builder is filled, not as it was when this
 * consumer was created.
 */
package app.settings.input;

import gesture2.CompositionData;
import gesture2.GestureBuilder;
import gesture2.InputEventType;
import gesture2.GestureOptions;

import java.util.List;
import java.util.function.Consumer;

import input.InputResult;
import app.parse.Sentence;
import input.InputTracker;

public final class SessionStateConsumer implements Consumer<GestureBuilder> {
  public final InputEngine engine;
  public final InputEventType eventType;
  public final CompositionData data;
  public final InputResult detector;
  public final InputTracker tracker;
  public final List handlers;

  public SessionStateConsumer(InputEngine engine, InputEventType eventType, CompositionData data, InputResult detector, InputTracker tracker, List handlers) {
    this.engine = engine;
    this.eventType = eventType;
    this.data = data;
    this.detector = detector;
    this.tracker = tracker;
    this.handlers = handlers;
  }

  @Override
  public void accept(GestureBuilder builder) {
    builder.primary = eventType;
    builder.secondary = data;
    builder.detector = detector;
    builder.tracker = tracker;
    builder.handlers = handlers;

    Sentence sentence = engine.sentence;
    boolean listActive = engine.listController.isActive();
    builder.options =
        new GestureOptions(
            sentence.finished,
            sentence.getState(),
            listActive);
  }
}
