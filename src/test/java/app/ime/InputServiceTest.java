/*
 * Drives the input method end to end through KeyboardStart, which opens the service under an
 * EditText and turns a space-separated word list into taps and drags on the named keys. Each test
 * then checks the editor's text. Settings are written to the default preferences file before the
 * keys that depend on them are typed.
 */
package app.ime;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.list.ListHolder;
import app.model.RecordSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputServiceTest {
    @Test
    public void typesSwitchesCalculatesAndMovesTheCursor() {
        KeyboardStart start = new KeyboardStart().open();
        // Each word is a key label. The expected text shows what reaches the editor as input moves
        // between the Pinyin, Latin, emoji and symbol keyboards.
        start.type("n i Space h a o Backspace Latin o k Pinyin Emoji 😀 Pinyin Symbol ? Pinyin");
        assertEquals("ni haok😀?", start.editor.getText().toString());
        // In Math mode, = is followed by the result (9) once input is committed. The locator drag
        // of 40 px to the left then puts the cursor before that result, so x lands between = and
        // it.
        start.type("Math ( 1 + 2 ) Backspace ) × 3 = Pinyin Editor_Cursor_Locator:-40,0 x");
        assertEquals("ni haok😀?(1+2)×3=x 9", start.editor.getText().toString());
    }

    @Test
    public void offersTheCopiedTextAndTakesSettings() {
        KeyboardStart start = new KeyboardStart().open();
        // The offered clip is a key labelled with its text.
        start.type("o k Editor_Cursor_Locator Editor_Cursor_Locator select_all copy Editor_Cursor_Locator:40,0 Pinyin ok");
        // select_all and copy copy "ok". After the cursor is dragged right, the key labelled with
        // the clip commits a second "ok".
        assertEquals("okok", start.editor.getText().toString());
        // With auto_editor_mode on, the layout must offer a Commit_InputList key; typing it fails
        // with no such key otherwise.
        start.service.getSharedPreferences(start.service.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("auto_editor_mode", true).commit();
        start.type("Commit_InputList");
    }

    @Test
    public void holdingTheLocatorSelectsARange() {
        KeyboardStart start = new KeyboardStart().open();
        // Holding the locator and then dragging 60 px left selects the last three letters, which
        // Backspace deletes, leaving "he".
        start.type("h e l l o Editor_Cursor_Locator:hold,-60,0 Backspace");
        assertEquals("he", start.editor.getText().toString());
    }

    @Test
    public void listsAFavoriteAndCommitsItWhereTheCursorIs() {
        KeyboardStart start = new KeyboardStart().open();
        // The selected word is saved as a favorite. After the cursor moves back, tapping the
        // favorite by its text commits it again, and its timeout field, printed as the use count,
        // reads 1.
        start.type("g o o d Editor_Cursor_Locator Editor_Cursor_Locator select_all favorite Editor_Cursor_Locator:-96,0 good");
        assertEquals("goodgood", start.editor.getText().toString());
        assertEquals(1, ((RecordSnapshot) ((ListHolder) start.service.favorites.getAdapter()).items.get(0)).timeout);
    }

    @Test
    public void remembersALatinWordAndOffersItsCompletion() {
        KeyboardStart start = new KeyboardStart().open();
        // The committed word is offered (as a key labelled with it) once two of its letters are typed.
        start.type("Latin h e l l o Space h e hello");
        assertEquals("hello hello", start.editor.getText().toString());
    }

    @Test
    public void revokesTheLastCommittedInput() {
        KeyboardStart start = new KeyboardStart().open();
        start.service.getSharedPreferences(start.service.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("can_revoke_input", true).commit();
        // With can_revoke_input on, RevokeInput takes back the committed word and leaves the
        // editor empty.
        start.type("Latin g o o d Space Pinyin RevokeInput");
        assertEquals("", start.editor.getText().toString());
    }
}
