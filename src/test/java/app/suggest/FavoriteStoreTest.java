/*
 * Saves favorites through DbTask on a real SQLite file and checks lookups by exact text. It marks
 * one favorite used twice, reads every favorite back through QueryTask, then renders them with
 * ViewUpdater. A favorite is a RecordSnapshot: subtitle holds the text, note the html and
 * startDate the creation time, and timeout counts uses here.
 */
package app.suggest;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import app.mapping.ViewUpdater;
import app.model.InputType;
import app.model.RecordSnapshot;
import app.store.Draft;

import db.DbUtils;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import queries.QueryTask;

@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreTest {
    /**
     * Starts from EMPTY and sets only these four fields, so the favorites differ only in type,
     * text, html and time.
     */
    private static RecordSnapshot favorite(InputType type, String text, String html, long created) {
        return (RecordSnapshot) Draft.build(RecordSnapshot.EMPTY, d -> {
            d.type = type;
            d.subtitle = text;
            d.note = html;
            d.startDate = new Date(created);
        });
    }

    @Test
    public void storesFavoritesAndShowsHtmlOnesAsHtml() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = DbUtils.open(context, "favorites.db");
        DataStore store = new DataStore(db, null);
        RecordSnapshot html = (RecordSnapshot) new DbTask(store, favorite(InputType.html, "Hi", "<b>Hi</b>", 1000), 1).get();
        new DbTask(store, favorite(InputType.text, "later", null, 2000), 1).get();
        // Lookup by text is case-sensitive: "Hi" matches and "hi" does not.
        assertEquals(Boolean.TRUE, new DbTask(store, "Hi", 2).get());
        assertEquals(Boolean.FALSE, new DbTask(store, "hi", 2).get());
        // Kind 0 is applied to its own result, so the record is used twice and its count reaches
        // 2.
        RecordSnapshot used = (RecordSnapshot) new DbTask(store, new DbTask(store, html, 0).get(), 0).get();
        assertEquals(2, used.timeout);
        // Newest first, read back with their uses and html.
        List<RecordSnapshot> all = (List) new QueryTask(store, 2).get();
        // The database can close here because the rows are already in the list.
        db.close();
        assertEquals("later", all.get(0).subtitle);
        assertEquals(2, all.get(1).timeout);
        assertEquals(used.endDate, all.get(1).endDate);

        TextView view = new TextView(context);
        new ViewUpdater(all.get(1), 1).accept(view);
        Spanned shown = (Spanned) view.getText();
        assertEquals("Hi", shown.toString());
        // One StyleSpan spans both characters; it is the bold from the saved html.
        assertEquals(1, shown.getSpans(0, 2, StyleSpan.class).length);
        new ViewUpdater(all.get(0), 1).accept(view);
        assertEquals("later", view.getText().toString());
        // The captcha type's resourceId resolves to this app string.
        assertEquals("验证码", context.getString(InputType.captcha.resourceId));
    }
}
