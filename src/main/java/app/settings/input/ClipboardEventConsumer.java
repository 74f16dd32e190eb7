/*
 * Runs one of three actions on an input session, chosen by actionType. Case 0 gives the session's
 * sentence a new origin built from its input context. Case 1 restores the sentence saved in the
 * target's EditState when that state's mode is 3. Any other value resets the target's state with
 * the flag false.
 */
package app.settings.input;

import java.util.function.Consumer;

import app.parse.Sentence;

import inputlist.EditState;

import gesture.ConstraintSetStates;

import keyboard.InputSession;
import keyboard.SentenceOrigin;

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
          EditState state = (EditState) controller.state;
          int kind = state.mode;
          // Restore the saved sentence and drop the saved state
          if (kind == 3) {
            Sentence sentence = session.sentence;
            if (kind != 1) {
              sentence.restoreFrom((Sentence) state.sentence);
            }
            // Putting an empty state in its place means the saved sentence cannot be restored a
            // second time.
            controller.state = EditState.empty();
          }
          break;
        }
      default:
        target.resetState(session, false);
    }
  }
}
