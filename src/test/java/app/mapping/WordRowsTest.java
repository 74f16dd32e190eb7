/*
 * Checks the mappers, fillers and sorters that turn database rows and word tables into maps, lists
 * and insert rows. Word ids and pair weights are written to SQLite and read back into maps, then
 * grouped values, weighted sums, list sizing and span slicing are checked directly. Glyph rows are
 * split into two lists, and guide keys and parsed results are mapped to text. eachRow hands each
 * cursor row, wrapped in a RecordReader, to a consumer until the cursor runs out.
 */
package app.mapping;

import static app.model.CoreKeys.*;
import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableStringBuilder;

import app.glyph.KnownGlyph;
import app.keys.KeyTable;
import app.paging.MapBinder;
import app.paging.MapFiller;
import app.paging.PairFunction;
import app.parse.ParseOptions;
import app.parse.Sentence;
import app.result.ResultGroup;
import app.result.ResultList;
import app.result.ResultPair;
import app.sandbox.SandboxHolder;
import app.word.FixedWord;

import db.DbUtils;

import keys.CharKeyType;
import keys.MarkKey;

import org.crazydan.studio.app.ime.kuaizi.ui.guide.KeyboardSandboxView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import records.RecordReader;

import tokens.TokenBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordRowsTest {

    private static void eachRow(SQLiteDatabase db, String sql, Consumer consumer) {
        // try-with-resources closes the cursor even if the consumer throws.
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) consumer.accept(new RecordReader(c));
        }
    }

    @Test
    public void writesAndReadsWordFrequencyRows() throws Exception {
        SQLiteDatabase db = DbUtils.open(RuntimeEnvironment.getApplication(), "rows.db");
        for (String w : new String[]{"我", "们"}) db.execSQL("insert into meta_word (value_) values (?)", new Object[]{w});
        HashMap ids = new HashMap();
        // Ids follow insert order, so the first word gets 1 and the second gets 2.
        eachRow(db, "select value_, id_ from meta_word", new MapFiller(ids, 2));
        assertEquals(Map.of("我", 1, "们", 2), ids);

        KeyTable table = new KeyTable();
        table.entries.put("BOS", new HashMap(Map.of("我", 2)));
        table.entries.put("我", new HashMap(Map.of("们", 3, "EOS", 1)));
        // Maps a word to its id and to "w" plus its id; a word not in ids gives "null" in both.
        Function indexer = w -> new String[]{"" + ids.get(w), "w" + ids.get(w)};
        // With flag false, each pair becomes joined target ids and a weight: BOS → 我 (2) gives
        // "-1,1", 我 → 们 (3) gives "1,2", and 我 → EOS (1) gives "1,-1".
        List<Object[]> rows = (List) new KeyListMapper(table, new MultiMapper(indexer, 0), 1).apply(false);
        for (Object[] row : rows) db.execSQL("insert into meta_word_weight (target_ids_, weight_) values (?, ?)", row);
        HashMap weights = new HashMap();
        eachRow(db, "select target_ids_, weight_ from meta_word_weight", new MapFiller(weights, 4));
        assertEquals(Map.of("-1,1", 2, "1,2", 3, "1,-1", 1), weights);
        TokenBinder binder = new TokenBinder();
        // The binder's weights are keyed by the split ids, so "1,2" is found as the list ["1",
        // "2"].
        weights.forEach(new MapBinder(binder, 1));
        assertEquals(Integer.valueOf(3), binder.weights.get(Arrays.asList("1", "2")));
        // The flag picks the second label of each word; the markers have the same two.
        rows = (List) new KeyListMapper(table, new MultiMapper(indexer, 0), 1).apply(true);
        assertTrue(rows.stream().anyMatch(r -> r[0].equals("w1,w2")));
        table.keys.put("我", 5);
        table.keys.put("TOTAL", 9);
        // With mode 0, key counts map to single labels: 我 with 5 gives "w1", and TOTAL with 9
        // gives "-2".
        rows = (List) new KeyListMapper(table, new MultiMapper(indexer, 0), 0).apply(true);
        assertEquals(Map.of("w1", 5, "-2", 9), rows.stream().collect(java.util.stream.Collectors.toMap(r -> r[0], r -> r[1])));
        db.close();

        ItemGroup group = new ItemGroup();
        group.values = List.of(new String[]{"a", "b", "c"}, new String[]{"d"});
        // Mode 1 cuts the three-value group to two, while mode 2 pads the one-value group to three
        // with nulls.
        assertArrayEquals(new String[]{"a", "b"}, (String[]) new MultiMapper(group, 1).apply(0));
        assertArrayEquals(new String[]{"d", null, null}, (String[]) new MultiMapper(group, 2).apply(1));

        HashMap totals = new HashMap(Map.of("a", 10));
        // The existing 10 becomes 515 with (2, 3), and the absent "b" starts at 1 with (1, 0).
        totals.compute("a", new WeightedSum(2, 3));
        totals.compute("b", new WeightedSum(1, 0));
        assertEquals(Map.of("a", 515, "b", 1), totals);
        assertEquals(30, new ListFactory(10).apply(25));
        // Takes chars 1 to 4 of "hello", giving "ell".
        assertEquals("ell", new PairFunction(new SpannableStringBuilder("hello"), 1).apply(1, 4).toString());
    }

    @Test
    public void sortsGlyphRowsByWhetherTheyCanBeDrawn() throws Exception {
        SQLiteDatabase db = DbUtils.open(RuntimeEnvironment.getApplication(), "glyphs.db");
        String[][] rows = {{"\uD83D\uDE00", "0"}, {"\uE000", "1"}, {"\u263A", "1"}, {"\uF8FF", "0"}};
        // Ids follow insert order 1 to 4, with enabled flags 0, 1, 1 and 0.
        for (String[] r : rows) db.execSQL("insert into meta_emoji (value_, enabled_) values (?, ?)", r);
        ArrayList enable = new ArrayList(), disable = new ArrayList();
        eachRow(db, "select id_, value_, enabled_ from meta_emoji", new GlyphSorter(enable, disable, 0));
        db.close();
        // Only id 1 lands in enable and only id 2 in disable; rows 3 and 4 go to neither list.
        assertEquals(List.of("1"), enable);
        assertEquals(List.of("2"), disable);

        // Other kinds sort words: known glyphs are kept.
        KnownGlyph known = new KnownGlyph(FixedWord.EMPTY);
        // With kind 1 the sorter takes words, and the known glyph is appended to enable after "1".
        new GlyphSorter(enable, disable, 1).accept(known);
        assertSame(known, enable.get(1));
    }

    @Test
    public void mapsGuideKeysAndResults() {
        KeyboardSandboxView view = new KeyboardSandboxView(RuntimeEnvironment.getApplication());
        // Mode 3 turns a key into an img tag keyed by its hash and records the key on the view;
        // plain text passes through unchanged.
        MultiMapper images = new MultiMapper(new SandboxHolder(view), 3);
        MarkKey key = new MarkKey(config(","));
        String img = (String) images.apply(key);
        assertEquals("<img src=\"key-hash:" + key.hash + "\"/>", img);
        images.apply(new MarkKey(config(",")));
        // The second, equal key does not replace the one recorded first.
        assertSame(key, view.hashedKeys.get("key-hash:" + key.hash));
        assertEquals("text", images.apply("text"));

        Sentence sentence = new Sentence();
        // These options give the word with its spelling in brackets and no note, while (0, false)
        // below splits them into text and note.
        sentence.options = new ParseOptions(2, false);
        app.model.Phrase hao = phrase(CharKeyType.Alphabet, "hao");
        hao.setState(word("好", "hǎo", null));
        ResultGroup results = new ResultGroup(List.of(hao, phrase(CharKeyType.Number, "12")));
        List<ResultPair> pairs = ((ResultList) new MultiMapper(sentence, 5).apply(results)).pairs;
        assertEquals("好(hǎo)", pairs.get(0).text);
        assertNull(pairs.get(0).note);
        assertEquals("12", pairs.get(1).text);
        ResultPair plain = (ResultPair) new MultiMapper(new ParseOptions(0, false), 6).apply(hao);
        assertEquals("好", plain.text);
        assertEquals("hǎo", plain.note);
    }
}
