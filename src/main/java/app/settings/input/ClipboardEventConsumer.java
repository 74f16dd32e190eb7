package app.settings.input;

import java.util.function.Consumer;

import app.parse.Sentence;

import C1.e_2;

import gesture.ConstraintSetStates;

import keyboard.InputSession;
import keyboard.SentenceOrigin;

/**
 * An actionType of 0 records a sentence origin from the input context. A value of 1 restores the
 * saved sentence when the slot kind is 3. Any other value clears the controller state.
 */
public final class ClipboardEventConsumer
    implements Consumer<InputSession> {
  public final int actionType;
  public final ConstraintSetStates target;
  
  public ClipboardEventConsumer(ConstraintSetStates target, int actionType) {
    this.actionType = actionType;
    this.target = target;
  }
  
  @Override
  public void accept(InputSession session) {
    switch (actionType) {
      case 0:
        {
          session.sentence.origin = new SentenceOrigin(0, session.inputContext);
          break;
        }
      case 1:
        {
          ConstraintSetStates controller = target;
          e_2 state = (e_2) controller.state;
          int kind = state.b_2;
          // Restore the saved sentence and drop the saved state
          if (kind == 3) {
            Sentence sentence = session.sentence;
            if (kind != 1) {
              sentence.restoreFrom((Sentence) state.c);
            }
            // The state is emptied only in the kind 3 case, and any other kind stays in place.
            controller.state = e_2.b();
          }
          break;
        }
      default:
        target.resetState(session, false);
    }
  }
}
