/*
 * Drives list gestures on an InputEngine's sentence through InputActionConsumer,
 * ClipboardEventConsumer and SessionStateConsumer, with an InputSession over the same sentence.
 * The session's listener appends each (type, secondary payload) pair to a plain list as it is
 * sent. act checks the last pair's type and returns its payload. The tests cover choosing an
 * element or one inside a calculator group, and applying a completion in its two modes. They also
 * cover cleaning the list and cancelling that, building editor commands from the list's state, and
 * clipboard events that set the origin, restore a saved edit or drop it.
 */
package app.settings.input;

import static app.model.CoreKeys.phrase;
import static app.model.CoreKeys.word;
import static event.GestureAction.*;
import static gesture2.InputEventType.*;
import static org.junit.Assert.*;

import action.ChooseAction;
import action.CompletionAction;

import app.model.CalculatorExpression;
import app.model.Phrase;
import app.parse.Sentence;
import app.parse.Token;
import app.word.AnnotatedWord;

import inputlist.EditState;

import completion.CompletionCandidate;

import core.IndexRange;

import event.GestureAction;

import gesture2.InputCommand;
import gesture2.InputEventBuilder;
import gesture2.InputEventType;
import gesture2.SimpleGestureEvent;

import java.util.ArrayList;
import java.util.List;

import keyboard.InputSession;

import keys.CharKeyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.CompletionState;

@RunWith(RobolectricTestRunner.class)
public class InputListActionsTest {
    private final InputEngine engine = new InputEngine(null, null);
    /**
     * The sentence belongs to the engine, so changes made through gestures show up here, and the
     * session is built over it.
     */
    private final Sentence sentence = engine.sentence;
    private final InputSession session = new InputSession(sentence, false);
    private final List<Object[]> events = new ArrayList<>();

    {
        session.listener = (type, data) -> events.add(new Object[]{type, data.secondary});
    }

    private Object act(GestureAction action, Object payload, InputEventType expected) {
        new InputActionConsumer(engine, SimpleGestureEvent.build(b -> {
            ((InputEventBuilder) b).primary = action;
            ((InputEventBuilder) b).secondary = payload;
        }), 0).accept(session);
        // Only the last event is checked; any earlier ones from the same action are ignored.
        Object[] event = events.get(events.size() - 1);
        assertEquals(expected, event[0]);
        return event[1];
    }

    private static Phrase p(String text) {
        return phrase(CharKeyType.Alphabet, text);
    }

    private static CompletionState completion(int end, int mode, Phrase... tokens) {
        // The candidate replaces tokens from 0 up to end, exclusive, and mode picks how it is
        // applied.
        return new CompletionState(new IndexRange(0, end), new ArrayList(List.of(new CompletionCandidate(List.of(tokens)))), mode);
    }

    @Test
    public void choosesAnElementOrOneInsideAGroup() {
        Sentence nested = new Sentence();
        Phrase two = p("2"), ab = p("ab");
        nested.tokens.addAll(List.of(p("1"), two));
        // Inserting at 0 keeps the token the sentence already holds at the end, and puts the
        // calculator group at index 1.
        sentence.tokens.addAll(0, List.of(ab, new CalculatorExpression(nested)));
        // The first value picks the group and the second the element, so (1, 1) gives "2" inside
        // the group; a group of -1 picks top-level index 0, here ab.
        assertSame(two, act(Input_Choose, new ChooseAction(1, 1), Input_Choose_Doing));
        assertSame(ab, act(Input_Choose, new ChooseAction(-1, 0), Input_Choose_Doing));
    }

    @Test
    public void appliesACompletionsPhrasesOrWords() {
        Phrase x = p("x"), y = p("y"), z = p("z");
        sentence.tokens.addAll(0, List.of(p("ni"), p("ha")));
        // This token existed before the two phrases and must survive the completion.
        Token gap = sentence.tokens.get(2);
        sentence.completion = completion(2, 1, x, y, z);
        // Trace: [ni, ha, gap] with range 0 to 2 becomes [x, y, z, gap].
        act(InputCompletion_Apply, new CompletionAction(0), InputCompletion_Apply_Done);
        assertNull(sentence.completion);
        // The candidate's phrases take the range's places, the extra one goes before the gap.
        assertEquals(List.of(x, y, z, gap), sentence.tokens);

        // Mode 2 sets the candidate's words on the phrases, each phrase once.
        AnnotatedWord you = word("有", "yǒu", null);
        Phrase a = p("you"), b = p("ni");
        a.setState(you);
        b.setState(word("你", "nǐ", null));
        // The first apply puts 有 on x from a and 你 on y from b; the second covers x alone with b's
        // word and leaves 有 on x.
        sentence.completion = completion(2, 2, a, b);
        act(InputCompletion_Apply, new CompletionAction(0), InputCompletion_Apply_Done);
        sentence.completion = completion(1, 2, b);
        act(InputCompletion_Apply, new CompletionAction(0), InputCompletion_Apply_Done);
        assertSame(you, x.state.value);
    }

    @Test
    public void cleansTheListAndCancelsTheCleaning() {
        // Before cleaning, the list holds ab and the token already there.
        sentence.tokens.add(0, p("ab"));
        List<Token> before = new ArrayList<>(sentence.tokens);
        act(InputList_Clean, null, InputList_Clean_Done);
        // Cleaning leaves one token.
        assertEquals(1, sentence.tokens.size());
        // The command sent to the editor carries the list's state.
        InputCommand command = InputCommand.build(new SessionStateConsumer(engine, Editor_Edit_Doing, null, null, null, null));
        assertEquals(Editor_Edit_Doing, command.primary);
        assertTrue(command.options.listActive);

        Object element = act(InputList_Cleaned_Cancel, null, InputList_Cleaned_Cancel_Done);
        // Cancel restores the tokens in their old order, returns the token at index 1 of the saved
        // list, and deactivates the controller.
        assertEquals(before, sentence.tokens);
        assertSame(before.get(1), element);
        assertFalse(engine.listController.isActive());
        sentence.finished = true;
        // The sentence's finished flag is copied into the command's options.
        assertTrue(InputCommand.build(new SessionStateConsumer(engine, null, null, null, null, null)).options.finished);
    }

    @Test
    public void clipboardEventsSetTheOriginRestoreACommitOrClear() {
        session.inputContext = "editor";
        new ClipboardEventConsumer(engine.listController, 0).accept(session);
        // Mode 0 copies the session's input context into the sentence's origin.
        assertEquals("editor", sentence.origin.context);

        Sentence saved = new Sentence();
        saved.tokens.add(p("ok"));
        engine.listController.state = new EditState(2, saved);
        new ClipboardEventConsumer(engine.listController, 1).accept(session);
        // With an edit state of 2, mode 1 leaves the sentence as it was; with 3 it restores the
        // saved tokens and resets the state to the shared empty one.
        assertEquals(1, sentence.tokens.size());
        engine.listController.state = new EditState(3, saved);
        new ClipboardEventConsumer(engine.listController, 1).accept(session);
        assertEquals(saved.tokens, sentence.tokens);
        assertSame(EditState.empty(), engine.listController.state);

        engine.listController.state = new EditState(3, saved);
        // Mode 2 drops a state-3 edit without restoring it: the state becomes empty and the
        // sentence keeps its one token.
        new ClipboardEventConsumer(engine.listController, 2).accept(session);
        assertSame(EditState.empty(), engine.listController.state);
        assertEquals(1, sentence.tokens.size());
    }
}
