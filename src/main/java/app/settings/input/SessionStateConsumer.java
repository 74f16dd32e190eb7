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

/**
 * Copies the captured event data into each builder. The options come from the engine's sentence as
 * it is when accept runs, not when this consumer was built.
 */
public final class SessionStateConsumer implements Consumer<GestureBuilder> {
  public final InputEngine stateTarget;
  public final InputEventType state;
  public final CompositionData callbackHolder;
  public final InputResult settings;
  public final InputTracker config;
  public final List pending;

  public SessionStateConsumer(InputEngine stateTarget, InputEventType state, CompositionData callbackHolder, InputResult settings, InputTracker config, List pending) {
    this.stateTarget = stateTarget;
    this.state = state;
    this.callbackHolder = callbackHolder;
    this.settings = settings;
    this.config = config;
    this.pending = pending;
  }

  @Override
  public void accept(GestureBuilder builder) {
    InputEngine target = stateTarget;

    builder.primary = state;
    builder.secondary = callbackHolder;
    builder.detector = settings;
    builder.tracker = config;
    builder.handlers = pending;

    Sentence sentence = target.sentence;
    boolean inputState = target.listController.isActive();
    // Records whether the sentence is finished, its state, and whether the list controller is
    // active.
    builder.options =
        new GestureOptions(
            sentence.finished,
            sentence.getState(),
            inputState);
  }
}
