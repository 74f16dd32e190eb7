/*
 * Fills the meta_latin table with words and user weights, then checks prefix lookups and the
 * weight updates made through LatinDao. Each write returns a future, and waiting on it with get()
 * makes later lookups see the change.
 */
package app.suggest;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MultiCallback;

import db.DbUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LatinDaoTest {
    private static SearchResult words(String... words) {
        return new SearchResult(new ArrayList(Arrays.asList(words)), Collections.emptyList(), Collections.emptyList());
    }

    @Test
    public void findsUserWordsByPrefixAndWritesThroughTheExecutor() throws Exception {
        SQLiteDatabase db = DbUtils.open(RuntimeEnvironment.getApplication(), "words.db");
        String[][] rows = {{"hello", "3"}, {"help", "5"}, {"helm", "0"}, {"hex", "1"}, {"heap", "2"},
                {"heat", "2"}, {"hero", "4"}, {"apple", "9"}, {"Hello", "8"}};
        for (String[] r : rows) {
            db.execSQL("insert into meta_latin (value_, weight_user_) values (?, ?)", r);
        }
        LatinDao dao = new LatinDao(db, new MultiCallback(1));
        // Five at most, weighted ones only, highest first and ties by id; the match is case-sensitive.
        assertEquals(Arrays.asList("help", "hero", "hello", "heap", "heat"), dao.findPrefix("he"));
        // A one-letter prefix finds nothing.
        assertEquals(Collections.emptyList(), dao.findPrefix("h"));
        assertEquals(Collections.emptyList(), dao.findPrefix(null));

        dao.write(words("hex", "hexagon"), false).get();
        dao.write(words("hexagon"), false).get();
        dao.write(words("heap", "heap", "heap"), true).get();
        // hexagon, written twice, reaches 2 and ties with hex, which sorts first because it was
        // inserted earlier.
        assertEquals(Arrays.asList("hex", "hexagon"), dao.findPrefix("hex"));
        // heap is down to 0 and drops out; hex, heat and hexagon tie at 2.
        assertEquals(Arrays.asList("help", "hero", "hello", "hex", "heat"), dao.findPrefix("he"));
        // An empty write returns a future that is already done.
        assertTrue(dao.write(words(), false).isDone());
        db.close();
    }
}
