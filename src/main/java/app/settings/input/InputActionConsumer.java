/*
 * Dispatches a gesture event to the input engine. actionType 0 treats the input as an InputSession
 * and edits the engine's sentence: it can choose a token, apply a completion, clear, or cancel.
 * Any other type treats the input as an ActionSession and handles clipboard and favorite actions.
 * Both paths branch on the ordinal of the event's primary GestureAction and cast its secondary
 * value to the matching action payload. Work on the favorites store runs asynchronously on the
 * executor held by the store's owner. A SessionCallback or deferred task reports back to the
 * session when that work completes.
 */
package app.settings.input;

import androidx.lifecycle.MultiCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import action.ChooseAction;
import action.ClipAction;
import action.CompletionAction;
import action.FavoriteAction;
import action.FavoriteListAction;

import app.ime.layout.KeyPredicate;
import app.mapping.LabelMapper;
import app.model.Phrase;
import app.model.RecordDraft;
import app.model.RecordSnapshot;
import app.model.SentenceRef;
import app.model.WordSnapshot;
import app.parse.Selection;
import app.parse.Sentence;
import app.parse.Token;
import app.suggest.DataStore;
import app.suggest.DbTask;
import app.support.EnumSupport;
import app.ui.DeferredAction;
import app.util.ShadowUtils;

import inputlist.EditState;

import completion.CompletionCandidate;

import core.IndexRange;

import gesture.ConstraintSetStates;
import gesture.TextContextMenuItem;

import gesture2.CompositionData;
import event.GestureAction;
import gesture2.GestureSnapshot;
import gesture2.InputEventType;
import gesture2.SimpleGestureEvent;

import keyboard.ActionSession;
import keyboard.ClipboardHelper;
import keyboard.InputSession;
import keyboard.SessionCallback;

import model.ClipEntry;

import payload.EditRequest;
import payload.ItemPayload;
import payload.TextCommit;

import queries.QueryTask;

import state.CompletionState;

import storage.DeferredTask;

public final class InputActionConsumer implements Consumer<Object> {

  public final int actionType;
  public final InputEngine engine;
  public final SimpleGestureEvent event;

  public InputActionConsumer(InputEngine engine, SimpleGestureEvent event, int actionType) {
    this.actionType = actionType;
    this.engine = engine;
    this.event = event;
  }

  @Override
  public void accept(Object input) {
    switch (actionType) {
      case 0:
        {
          handleListAction((InputSession) input);
          break;
        }
      default:
        handleClipAction((ActionSession) input);
    }
  }

  /**
   * Ordinal 2 applies a clip, ordinal 7 queries favorites, and ordinals 10 to 13 act on favorites;
   * any other ordinal does nothing.
   */
  private void handleClipAction(ActionSession session) {
    ClipboardHelper clipboardHelper = engine.clipboardHelper;
    GestureSnapshot gesture = event;
    int ordinal = ((GestureAction) gesture.primary).ordinal();
    Object payload = gesture.secondary;
    if (ordinal != 2) {
      if (ordinal != 7) {
        switch (ordinal) {
          case 10:
            {
              FavoriteAction favoriteAction = (FavoriteAction) payload;
              TextCommit data = new TextCommit(favoriteAction.favorite.subtitle, false);
              session.emit(InputEventType.InputFavorite_Text_Commit_Doing, data);
              DataStore repository = session.services.favorites();
              // The commit event is emitted before the store work starts. DbTask variant 0 then
              // runs on the owner's ThreadPoolExecutor, and its result goes to SessionCallback
              // variant 2.
              CompletableFuture.supplyAsync(new DbTask(repository, favoriteAction.favorite, 0),
                      (ThreadPoolExecutor) ((MultiCallback) repository.owner).target)
                  .thenAccept(new SessionCallback(session, 2));
              break;
            }
          case 11:
            {
              FavoriteListAction listAction = (FavoriteListAction) payload;
              DataStore store = session.services.favorites();
              List favorites = listAction.favorites;
              // The payload's favorites are cast to ArrayList, so the list must really be one or
              // the cast throws.
              CompletableFuture.runAsync(new DeferredTask(store, 0, (ArrayList) favorites),
                      (ThreadPoolExecutor) ((MultiCallback) store.owner).target)
                  .thenRun(new DeferredTask(session, 10, listAction));
              break;
            }
          case 12:
            {
              DataStore store = session.services.favorites();
              CompletableFuture.runAsync(new DeferredAction(store, 1),
                      (ThreadPoolExecutor) ((MultiCallback) store.owner).target)
                  .thenRun(new DeferredAction(session, 20));
              break;
            }
          case 13:
            {
              // Save the clip as a favorite dated now
              ClipEntry clip = ((ClipAction) payload).clip;
              // The shared builder is reset and then filled from the clip, so the new snapshot
              // carries the clip's type, text and source plus the current date; DbTask variant 1
              // stores it.
              RecordDraft builder = RecordSnapshot.EMPTY;
              builder.reset();
              builder.type = clip.type;
              builder.subtitle = clip.text;
              builder.note = clip.source;
              builder.startDate = new Date();
              RecordSnapshot favorite = new RecordSnapshot(builder);
              DataStore repository = session.services.favorites();
              CompletableFuture.supplyAsync(new DbTask(repository, favorite, 1),
                      (ThreadPoolExecutor) ((MultiCallback) repository.owner).target)
                  .thenAccept(new SessionCallback(session, 1));
              break;
            }
          default:
            break;
        }
      } else {
        // The query-doing event is sent before the async query starts, so listeners see it ahead
        // of the SessionCallback variant 0 result.
        session.emit(InputEventType.InputFavorite_Query_Doing, new CompositionData(null, null));
        DataStore store = session.services.favorites();
        CompletableFuture.supplyAsync(new QueryTask(store, 2), (ThreadPoolExecutor) ((MultiCallback) store.owner).target)
            .thenAccept(new SessionCallback(session, 0));
      }
    } else {
      // The helper's clip list is reset before the clip is applied.
      clipboardHelper.resetClips();
      ClipAction clipAction = (ClipAction) payload;
      int typeOrdinal = clipAction.clip.type.ordinal();
      ClipEntry clip = clipAction.clip;
      // A clip whose type ordinal is 3 commits its text with the flag true. For other types, a
      // position above zero commits the text with the flag false, and a position of zero or below
      // sends a paste edit request instead.
      if (typeOrdinal != 3) {
        if (clipAction.position <= 0) {
          var data = new EditRequest(TextContextMenuItem.paste);
          session.emit(InputEventType.Editor_Edit_Doing, data);
        } else {
          var data = new TextCommit(clip.text, false);
          session.emit(
              InputEventType.InputClip_Text_Commit_Doing, data);
        }
      } else {
        var data = new TextCommit(clip.text, true);
        session.emit(
            InputEventType.InputClip_Text_Commit_Doing, data);
      }
      // Apply-done and the use record follow whichever commit or paste request was emitted above.
      session.emit(
          InputEventType.InputClip_Apply_Done, new ItemPayload(0, clip));
      clipboardHelper.recordUse(session, clip, 1);
    }
  }

  /**
   * Acts only for ordinals 0, 1, 3 and 4; a finished sentence, or any other ordinal, leaves the
   * sentence alone.
   */
  private void handleListAction(InputSession session) {
    ConstraintSetStates listController = engine.listController;
    Sentence sentence = session.sentence;
    if (sentence.finished) {
      // ignore finished sentence
      return;
    }

    GestureSnapshot gesture = event;
    int ordinal = ((GestureAction) gesture.primary).ordinal();
    Object payload = gesture.secondary;

    if (ordinal == 0) {
      // Pick an element, descending into a group element when needed
      ChooseAction choice = (ChooseAction) payload;
      int index = choice.index;
      int innerIndex = choice.innerIndex;
      Token element;
      // A negative index lets innerIndex pick a top-level token directly. Otherwise index picks a
      // token, and if that token is a SentenceRef, innerIndex picks within its nested sentence.
      // For example, index 2 and innerIndex 1 on a SentenceRef select child 1 of that ref's
      // sentence.
      if (index < 0) {
        element = ConstraintSetStates.selectChild(sentence, innerIndex);
      } else {
        element = ConstraintSetStates.selectChild(sentence, index);
        if (element instanceof SentenceRef) {
          element = ConstraintSetStates.selectChild(((SentenceRef) element).sentence, innerIndex);
        }
      }
      session.emit(InputEventType.Input_Choose_Doing, null, element);
      return;
    }

    Selection selection = sentence.focus;

    if (ordinal == 1) {
      // Apply the chosen completion candidate to the tokens in its range
      int candidateIndex = ((CompletionAction) payload).candidateIndex;
      CompletionState completion = sentence.completion;
      // The completion is detached before any edits, and the captured local copy still drives the
      // rest of this branch.
      sentence.completion = null;
      // The cursor position and whether a cursor token exists are read before update() changes the
      // sentence.
      int offset = sentence.cursorPosition();
      boolean notEmpty = sentence.hasCursorToken();

      IndexRange positionRange = completion.range;
      int fromIndex = positionRange.start;

      sentence.update(false);

      int toIndex = positionRange.end;

      // With a cursor token the range shifts by one. For example, range 2 to 4 with the cursor at
      // 2 becomes 3 to 5, while a cursor at 1 gives 2 to 5.
      if (notEmpty) {
        if (offset == fromIndex) {
          fromIndex++;
        }
        toIndex++;
      }

      // Only tokens that pass KeyPredicate 14 are kept and mapped by LabelMapper 10; the results
      // are read as Phrases and paired by position with the candidate's tokens.
      List modifiedWords = (List) ShadowUtils.safeSubList(sentence.tokens, fromIndex, toIndex).stream()
          .filter(new KeyPredicate(14)).map(new LabelMapper(10))
          .collect(Collectors.toList());

      // candidateIndex must lie within the candidate list, and the group needs at least as many
      // tokens as modifiedWords, or get throws.
      CompletionCandidate group = (CompletionCandidate) completion.candidates.get(candidateIndex);
      for (int i = 0; i < modifiedWords.size(); i++) {
        Phrase phrase = (Phrase) modifiedWords.get(i);

        Phrase replacement = (Phrase) group.tokens.get(i);

        // Mode 1 copies the replacement's WordSnapshot onto each unlocked phrase and locks it.
        // Mode 0 replaces the phrase's token itself. Other modes change nothing in this loop.
        int mode = EnumSupport.ordinal(completion.mode);
        if (mode != 0) {
          if (mode == 1 && !phrase.state.locked) {
            WordSnapshot replaceState = (WordSnapshot) replacement.state.value;
            if (replaceState != null) {
              phrase.setState(replaceState);
              phrase.state.locked = true;
            }
          }
        } else {
          // The phrase's token is focused first, marking a change only when focus actually moves.
          // Then the selection's token is swapped and the sentence is updated.
          Token element = sentence.tokenAt(sentence.indexOf(phrase, false), false);

          if (element != null && !sentence.isFocused(element)) {
            sentence.markChanged(1);
            sentence.select(element);
          }

          selection.token = replacement;
          sentence.update(false);
        }
      }

      // Candidate tokens beyond the existing ones are inserted at the end of the range
      for (int i = group.tokens.size() - 1; i >= modifiedWords.size(); i--) {
        // Extra candidate tokens are handled from last to first; each time, the token at toIndex
        // is focused before the selection is set and the sentence is updated.
        Phrase replacement = (Phrase) group.tokens.get(i);

        Token element = sentence.tokenAt(toIndex, false);
        if (element != null && !sentence.isFocused(element)) {
          sentence.markChanged(1);
          sentence.select(element);
        }
        selection.token = replacement;
        sentence.update(false);
      }

      // One final change mark covers the whole apply, and apply-done is then emitted with no
      // payload.
      sentence.markChanged(1);
      session.emit(InputEventType.InputCompletion_Apply_Done, null, null);
      return;
    }

    // The list controller is reset with the flag true, unlike the false passed by
    // ClipboardEventConsumer's default case.
    if (ordinal == 3) {
      // clear edited state
      listController.resetState(session, true);
      session.emit(InputEventType.InputList_Clean_Done, null, null);
      return;
    }

    if (ordinal == 4) {
      // restore the saved sentence and drop the saved state
      if (listController.isActive()) {
        EditState data = (EditState) listController.state;
        // Mode 1 drops the saved state without restoring the sentence.
        if (data.mode != 1) {
          Sentence state = (Sentence) data.sentence;
          session.sentence.restoreFrom(state);
        }
        listController.state = EditState.empty();
      }
      // Cancel-done is emitted even when the controller was not active, and it carries the focused
      // element.
      session.emit(InputEventType.InputList_Cleaned_Cancel_Done, null,
              selection.element);
    }
  }
}
