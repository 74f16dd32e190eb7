package app.settings.input;

import androidx.lifecycle.C_2;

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

import base.Utils;

import completion.CompletionCandidate;

import core.IndexRange;

import editor.InputListController;
import gesture.TextContextMenuItem;

import gesture2.CompositionData;
import event.GestureAction;
import event.GestureEvent;
import gesture2.InputEventType;
import gesture2.SimpleGestureEvent;

import keyboard.ActionSession;
import keyboard.ClipboardHelper;
import keyboard.Element;
import keyboard.InputSession;
import keyboard.Selection;
import keyboard.Sentence;
import keyboard.SessionCallback;

import mappers.TokenMapper;

import model.ClipEntry;
import model.Favorite;
import model.FavoriteBuilder;
import model.GroupElement;
import model.Token;
import model.TokenValue;

import modes.ModeCodes;

import payload.EditRequest;
import payload.ItemPayload;
import payload.TextCommit;

import predicates.ElementFilter;

import queries.QueryTask;

import state.CompletionState;

import storage.DeferredTask;
import storage.FavoriteRepository;
import storage.FavoriteStore;
import storage.StoreQuery;

import tasks.BackgroundTask;

import util.Slot;

/**
 * An actionType of 0 expects an InputSession and handles list actions. Any other value expects an
 * ActionSession and handles clip and favorite actions, and a mismatched input type throws
 * ClassCastException.
 */
public final class InputActionConsumer implements Consumer<Object> {

  public final int actionType;
  public final InputEngine inputState;
  public final SimpleGestureEvent inputSession;

  public InputActionConsumer(InputEngine inputState, SimpleGestureEvent inputSession, int actionType) {
    this.actionType = actionType;
    this.inputState = inputState;
    this.inputSession = inputSession;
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

  private void handleClipAction(ActionSession session) {
    ClipboardHelper clipboardHelper = inputState.clipboardHelper;
    GestureEvent position = inputSession;
    // Ordinal 2 applies a clip and ordinal 7 queries favorites. Ordinals 10 to 13 run favorite
    // store work. Every other ordinal does nothing.
    int ordinal = ((GestureAction) position.action).ordinal();
    Object payload = position.payload;
    if (ordinal != 2) {
      if (ordinal != 7) {
        switch (ordinal) {
          case 10:
            {
              FavoriteAction favoriteAction = (FavoriteAction) payload;
              TextCommit data = new TextCommit(favoriteAction.favorite.text, false);
              // The commit event is emitted before the store call starts, not after it completes.
              session.emit(InputEventType.InputFavorite_Text_Commit_Doing, data);
              FavoriteRepository repository = session.services.favorites();
              CompletableFuture.supplyAsync(new StoreQuery(repository, favoriteAction.favorite, 0),
                      (ThreadPoolExecutor) ((C_2) repository.executorHolder).c)
                  .thenAccept(new SessionCallback(session, 2));
              break;
            }
          case 11:
            {
              FavoriteListAction listAction = (FavoriteListAction) payload;
              FavoriteStore store = session.services.favorites();
              List favorites = listAction.favorites;
              // The payload list must be an ArrayList. The follow-up runs only if the store task
              // completes normally.
              CompletableFuture.runAsync(new DeferredTask(store, 0, (ArrayList) favorites),
                      (ThreadPoolExecutor) ((C_2) store.executorHolder).c)
                  .thenRun(new DeferredTask(session, 10, listAction));
              break;
            }
          case 12:
            {
              FavoriteStore store = session.services.favorites();
              CompletableFuture.runAsync(new BackgroundTask(store, 1),
                      (ThreadPoolExecutor) ((C_2) store.executorHolder).c)
                  .thenRun(new BackgroundTask(session, 20));
              break;
            }
          case 13:
            {
              // Save the clip as a favorite dated now
              ClipEntry clip = ((ClipAction) payload).clip;
              FavoriteBuilder builder = Favorite.BUILDER;
              builder.reset();
              builder.type = clip.type;
              builder.text = clip.text;
              builder.source = clip.source;
              // The favorite is dated at the moment it is saved.
              builder.date = new Date();
              Favorite favorite = new Favorite(builder);
              FavoriteRepository repository = session.services.favorites();
              CompletableFuture.supplyAsync(new StoreQuery(repository, favorite, 1),
                      (ThreadPoolExecutor) ((C_2) repository.executorHolder).c)
                  .thenAccept(new SessionCallback(session, 1));
              break;
            }
          default:
            break;
        }
      } else {
        // The Doing event is emitted before the query is submitted to the store executor.
        session.emit(InputEventType.InputFavorite_Query_Doing, new CompositionData(null, null));
        FavoriteStore store = session.services.favorites();
        CompletableFuture.supplyAsync(new QueryTask(store, 2), (ThreadPoolExecutor) ((C_2) store.executorHolder).c)
            .thenAccept(new SessionCallback(session, 0));
      }
    } else {
      // A clip of type ordinal 3 is committed with the flag true. Other clips paste through the
      // editor when position is 0 or less, and otherwise commit their text. Every path ends with
      // Apply_Done and a recorded use.
      clipboardHelper.resetClips();
      ClipAction callback = (ClipAction) payload;
      int typeOrdinal = callback.clip.type.ordinal();
      ClipEntry fieldSnapshot = callback.clip;
      if (typeOrdinal != 3) {
        if (callback.position <= 0) {
          var data = new EditRequest(TextContextMenuItem.paste);
          session.emit(InputEventType.Editor_Edit_Doing, data);
        } else {
          var data = new TextCommit(fieldSnapshot.text, false);
          session.emit(
              InputEventType.InputClip_Text_Commit_Doing, data);
        }
      } else {
        var data = new TextCommit(fieldSnapshot.text, true);
        session.emit(
            InputEventType.InputClip_Text_Commit_Doing, data);
      }
      session.emit(
          InputEventType.InputClip_Apply_Done, new ItemPayload(0, fieldSnapshot));
      clipboardHelper.recordUse(session, fieldSnapshot, 1);
    }
  }

  private void handleListAction(InputSession sessionRaw) {
    InputListController listController = inputState.listController;
    Sentence sentence = sessionRaw.sentence;
    if (sentence.finished) {
      // ignore finished sentence
      return;
    }

    GestureEvent position = inputSession;
    int ordinal = ((GestureAction) position.action).ordinal();
    Object payload = position.payload;

    if (ordinal == 0) {
      // Pick an element, descending into a group element when needed
      ChooseAction choice = (ChooseAction) payload;
      int index = choice.index;
      int innerIndex = choice.innerIndex;
      Element element;
      // A negative index means innerIndex addresses the top sentence. Otherwise index picks a top
      // element, and innerIndex descends into it only when that element is a group.
      if (index < 0) {
        element = InputListController.tokenAt(sentence, innerIndex);
      } else {
        element = InputListController.tokenAt(sentence, index);
        if (element instanceof GroupElement) {
          element = InputListController.tokenAt(((GroupElement) element).sentence, innerIndex);
        }
      }
      sessionRaw.emit(InputEventType.Input_Choose_Doing, null, element);
      return;
    }

    Selection selection = sentence.selection;

    if (ordinal == 1) {
      // Apply the chosen completion candidate to the tokens in its range
      int candidateIndex = ((CompletionAction) payload).candidateIndex;
      CompletionState completion = sentence.completion;
      // The completion is taken and cleared before applying, so ordinal 1 requires a non-null
      // completion.
      sentence.completion = null;
      int offset = sentence.cursorPosition();
      boolean notEmpty = sentence.hasCursorToken();

      IndexRange positionRange = (IndexRange) completion.range;
      int fromIndex = positionRange.start;

      sentence.update(false);

      int toIndex = positionRange.end;

      // For example, a range of 2..5 with a cursor token at offset 2 becomes 3..6. Without a
      // cursor token it stays 2..5.
      if (notEmpty) {
        if (offset == fromIndex) {
          fromIndex++;
        }
        toIndex++;
      }

      List modifiedWords = (List) Utils.safeSubList(sentence.tokens, fromIndex, toIndex).stream()
          .filter(new ElementFilter(14)).map(new TokenMapper(10))
          .collect(Collectors.toList());

      // The candidate must have at least as many tokens as modifiedWords, or get(i) throws.
      CompletionCandidate group = (CompletionCandidate) ((ArrayList) completion.candidates).get(candidateIndex);
      for (int i = 0; i < modifiedWords.size(); i++) {
        Token sub = (Token) modifiedWords.get(i);

        Token field = (Token) group.tokens.get(i);

        // Mode 0 selects the element and queues the candidate token. Mode 1 sets the replacement
        // state at most once per token, guarded by the replaced flag. Other modes change nothing.
        int mode = ModeCodes.ordinal(completion.mode);
        if (mode != 0) {
          if (mode == 1 && !sub.state.replaced) {
            TokenValue replaceState = (TokenValue) field.state.replacement;
            if (replaceState != null) {
              sub.setState(replaceState);
              sub.state.replaced = true;
            }
          }
        } else {
          Element element = sentence.elementAt(sentence.indexOf(sub, false), false);

          if (element != null && !sentence.isSelected(element)) {
            sentence.markChanged(1);
            sentence.select(element);
          }

          selection.pendingToken = field;
          sentence.update(false);
        }
      }

      // Candidate tokens beyond the existing ones are inserted at the end of the range
      for (int i = group.tokens.size() - 1; i >= modifiedWords.size(); i--) {
        Token field = (Token) group.tokens.get(i);

        Element element = sentence.elementAt(toIndex, false);
        if (element != null && !sentence.isSelected(element)) {
          sentence.markChanged(1);
          sentence.select(element);
        }
        selection.pendingToken = field;
        sentence.update(false);
      }

      sentence.markChanged(1);
      sessionRaw.emit(InputEventType.InputCompletion_Apply_Done, null, null);
      return;
    }

    if (ordinal == 3) {
      // clear edited state
      listController.clearState(sessionRaw, true);
      sessionRaw.emit(InputEventType.InputList_Clean_Done, null, null);
      return;
    }

    if (ordinal == 4) {
      // restore the saved sentence and drop the saved state
      if (listController.isActive()) {
        Slot data = (Slot) listController.state;
        if (data.kind != 1) {
          Sentence state = (Sentence) data.value;
          sessionRaw.sentence.restoreFrom(state);
        }
        listController.state = Slot.empty();
      }
      // Cancel_Done is emitted even when the controller is inactive. A slot of kind 1 restores no
      // sentence.
      sessionRaw.emit(InputEventType.InputList_Cleaned_Cancel_Done, null,
              selection.element);
    }
  }
}
