/*
 * Drives clipboard and favorite gestures through InputActionConsumer and ClipboardPasteConsumer
 * under Robolectric, with the system ClipboardManager behind an InputEngine. The keyboard's
 * services are the engine. Every event the keyboard reports is pushed as a (type, secondary
 * payload) pair onto a blocking queue, which next drains in order, waiting up to five seconds per
 * event. The tests cover offering new clips once, applying a clip by paste or by commit, and
 * saving, querying, committing, deleting and clearing favorites in a SQLite database.
 */
package app.settings.input;

import static java.util.concurrent.TimeUnit.SECONDS;
import static event.GestureAction.*;
import static gesture2.InputEventType.*;
import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import action.ClipAction;
import action.FavoriteAction;
import action.FavoriteListAction;

import androidx.lifecycle.MultiCallback;

import app.model.InputType;
import app.model.RecordSnapshot;
import app.store.Draft;
import app.suggest.DataStore;

import db.DbUtils;

import event.GestureAction;

import gesture.TextContextMenuItem;

import gesture2.InputEventBuilder;
import gesture2.InputEventType;
import gesture2.SimpleGestureEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import keyboard.ClipboardHelper;
import keyboard.Keyboard;

import model.ClipEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payload.EditRequest;
import payload.ItemPayload;
import payload.TextCommit;

@RunWith(RobolectricTestRunner.class)
public class ClipboardActionsTest {
    private final ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
    /**
     * The engine has a clipboard helper over the Robolectric clipboard and no data store; the
     * favorites test swaps in its own engine.
     */
    private final InputEngine engine = new InputEngine(new ClipboardHelper(clipboard), null);
    private final Keyboard keyboard = new Keyboard();
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    {
        keyboard.services = engine;
        // Only the event type and its secondary payload are kept, in arrival order.
        keyboard.listeners.add((type, data) -> events.add(new Object[]{type, data.secondary}));
    }

    private void act(GestureAction action, Object payload) {
        // The action becomes the primary and the payload the secondary of a built gesture event,
        // which the consumer applies to the keyboard.
        new InputActionConsumer(engine, SimpleGestureEvent.build(b -> {
            ((InputEventBuilder) b).primary = action;
            ((InputEventBuilder) b).secondary = payload;
        }), 1).accept(keyboard);
    }

    private Object next(InputEventType type) throws InterruptedException {
        // poll returns null when no event arrives within five seconds, and the array access then
        // fails the test.
        Object[] event = events.poll(5, SECONDS);
        assertEquals(type, event[0]);
        return event[1];
    }

    private void copy(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
    }

    private static ClipEntry clip(InputType type, String text) {
        return (ClipEntry) Draft.build(ClipEntry.BUILDER, b -> {
            b.type = type;
            b.text = text;
            // The signature is derived from the text, so "4821" gives "sig:4821", which the tests
            // compare with keyboard.clipSignature.
            b.signature = "sig:" + text;
        });
    }

    @Test
    public void offersEachNewClipOnceAndListensForTheNext() throws Exception {
        copy("hello");
        ClipboardPasteConsumer paste = new ClipboardPasteConsumer(engine.clipboardHelper, 1);
        paste.accept(keyboard);
        // The new clip comes back wrapped in an ItemPayload and is also the helper's only clip.
        ClipEntry clip = (ClipEntry) ((ItemPayload) next(InputClip_Create_Done)).item;
        assertEquals(InputType.text, clip.type);
        assertEquals("hello", clip.text);
        assertEquals(List.of(clip), engine.clipboardHelper.clips);
        // The listener reads each change, and only one listener is ever attached.
        copy("world");
        copy("again");
        assertEquals("world", ((ClipEntry) ((ItemPayload) next(InputClip_Create_Done)).item).text);
        clip = (ClipEntry) ((ItemPayload) next(InputClip_Create_Done)).item;
        assertTrue(events.isEmpty());

        // A clip the keyboard took is not offered again; nor is an empty clipboard.
        keyboard.clipSignature = clip.signature;
        // With the signature matching the newest clip, the offer clears the helper's clips instead
        // of sending an event.
        paste.accept(keyboard);
        assertNull(engine.clipboardHelper.clips);
        copy("");
        new ClipboardPasteConsumer(engine.clipboardHelper, 0).accept(keyboard);
        copy("later");
        // Once the keyboard is finishing, the paste consumer sends nothing for the new clip, and
        // the helper ends with no listener attached.
        keyboard.finishing = true;
        paste.accept(keyboard);
        assertTrue(events.isEmpty());
        assertNull(engine.clipboardHelper.clipListener);
    }

    @Test
    public void appliesAClip() throws Exception {
        ClipEntry captcha = clip(InputType.captcha, "4821");
        engine.clipboardHelper.clips = List.of(captcha);
        // A captcha clip is committed as one-time text, then Apply_Done returns the same entry.
        act(InputClip_Apply, new ClipAction(captcha, 1));
        TextCommit commit = (TextCommit) next(InputClip_Text_Commit_Doing);
        assertEquals("4821", commit.text);
        assertTrue(commit.oneTime);
        assertSame(captcha, ((ItemPayload) next(InputClip_Apply_Done)).item);
        // Applying clears the offered clips and records the clip's signature on the keyboard,
        // which is what stops the same clip being offered again.
        assertNull(engine.clipboardHelper.clips);
        assertEquals("sig:4821", keyboard.clipSignature);

        // The clipboard's own clip is pasted by the editor, an older one committed as text.
        act(InputClip_Apply, new ClipAction(clip(InputType.text, "hi"), 0));
        // Index 0 makes the engine ask the editor to paste rather than commit text.
        assertEquals(TextContextMenuItem.paste, ((EditRequest) next(Editor_Edit_Doing)).item);
        next(InputClip_Apply_Done);
        act(InputClip_Apply, new ClipAction(clip(InputType.text, "hi"), 1));
        // A text clip at index 1 is committed, but not as one-time, unlike the captcha.
        assertFalse(((TextCommit) next(InputClip_Text_Commit_Doing)).oneTime);
    }

    @Test
    public void savesQueriesCommitsDeletesAndClearsFavorites() throws Exception {
        SQLiteDatabase db = DbUtils.open(RuntimeEnvironment.getApplication(), "favorites.db");
        // A fresh engine with no clipboard helper and a DataStore over the test database replaces
        // the shared one, so only the favorites path is live.
        keyboard.services = new InputEngine(null, new DataStore(db, new MultiCallback(1)));
        act(InputClip_Favorite, new ClipAction(clip(InputType.url, "https://example.org"), 0));
        RecordSnapshot saved = (RecordSnapshot) next(InputFavorite_Save_Done);
        assertEquals(InputType.url, saved.type);
        // The clip's text is stored as the record's subtitle, and its type carries over.
        assertEquals("https://example.org", saved.subtitle);
        act(InputClip_Favorite, new ClipAction(clip(InputType.text, "second"), 0));
        next(InputFavorite_Save_Done);
        act(InputFavorite_Query, null);
        // A query reports Doing first, then Done with every saved record, here the two saves.
        next(InputFavorite_Query_Doing);
        assertEquals(2, ((List) next(InputFavorite_Query_Done)).size());

        act(InputFavorite_Text_Commit, new FavoriteAction(saved));
        assertEquals("https://example.org", ((TextCommit) next(InputFavorite_Text_Commit_Doing)).text);
        // Its use is counted (FavoriteStoreTest reads the stored count and time back).
        assertEquals(1, ((RecordSnapshot) next(InputFavorite_Text_Commit_Done)).timeout);

        // The list given to FavoriteListAction is a mutable copy holding only the first saved
        // record.
        FavoriteListAction chosen = new FavoriteListAction(new ArrayList(List.of(saved)));
        act(InputFavorite_Delete, chosen);
        assertSame(chosen, next(InputFavorite_Delete_Done));
        // Deleting one of two rows leaves one in meta_favorite; Clear_All then empties the table.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "meta_favorite"));
        act(InputFavorite_Clear_All, null);
        next(InputFavorite_Clear_All_Done);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "meta_favorite"));
        db.close();
    }
}
