/*
 * Checks how CellSnapshot turns a parsed Sentence into one display cell per token. It also checks
 * how CellSnapshot splits a phrase's labels into main text and a note under ParseOptions, and how
 * record and field drafts round-trip through their snapshots. Sentences are built by hand from the
 * CoreKeys helpers. One marker is selected and its focus token replaced, so the focused gap can be
 * told apart from plain markers. The tests share no state.
 */
package app.model;

import static app.model.CoreKeys.*;
import static org.junit.Assert.*;

import app.parse.ParseOptions;
import app.parse.Sentence;

import java.util.ArrayList;
import java.util.Date;

import keys.CharKeyType;

import org.junit.Test;

public class CellSnapshotTest {
    @Test
    public void buildsOneCellPerToken() {
        Sentence nested = new Sentence();
        nested.tokens.add(phrase(CharKeyType.Number, "1"));
        CellDraftBaseMarker focused = new CellDraftBaseMarker();
        Sentence s = new Sentence();
        s.tokens.add(new CellDraftBaseMarker());
        s.tokens.add(phrase(CharKeyType.Number, "12"));
        s.tokens.add(focused);
        s.tokens.add(new CalculatorExpression(nested));
        s.tokens.add(new CellDraftBaseMarker());
        // The focus token is set after select, so the cell at index 2 shows the phrase "3" rather
        // than a bare marker.
        s.select(focused);
        s.focus.token = phrase(CharKeyType.Number, "3");

        ArrayList<CellSnapshot> cells = CellSnapshot.buildCells(CellSnapshot.BLANK_DRAFT, s, null, true);
        assertEquals(5, cells.size());
        // Expected categories by index: plain markers give 2, the phrase and the focused gap (now
        // holding a phrase) give 1, and the calculator group gives 3.
        int[] categories = {2, 1, 1, 3, 2};
        for (int i = 0; i < 5; i++) {
            assertEquals(i, cells.get(i).position);
            assertEquals(categories[i], cells.get(i).category);
            assertEquals(i == 2, cells.get(i).isMarked);
            assertEquals(i == 2, cells.get(i).isExpanded);
            // Only the calculator group carries nested items, each a CellSnapshot built from the
            // group's inner sentence.
            assertEquals(i == 3, cells.get(i).items != null);
        }
        // An unfocused marker splits its weight evenly, while a phrase cell has no weights at all.
        assertArrayEquals(new float[]{0.5f, 0.5f}, cells.get(0).weights, 0);
        assertNull(cells.get(1).weights);
        assertEquals("12", cells.get(1).leftText);
        // The focused gap shows the token being input, leaning to the number it joins.
        assertArrayEquals(new float[]{2f, 1f}, cells.get(2).weights, 0);
        assertEquals("3", cells.get(2).leftText);
        assertNull(cells.get(0).leftText);
        CellSnapshot sub = (CellSnapshot) cells.get(3).items.get(0);
        assertEquals("1", sub.leftText);
        // Expansion stays on the focused outer gap; the nested phrase cell is built unexpanded.
        assertFalse(sub.isExpanded);
    }

    @Test
    public void splitsLabelsIntoTextAndNote() {
        Phrase p = phrase(CharKeyType.Alphabet, "hou");
        // With no word state and null options, the text is the joined key spellings and the note
        // is null.
        assertArrayEquals(new String[]{"hou", null}, CellSnapshot.splitLabels(p, null));
        p.setState(word("后", "hòu", "後"));
        assertArrayEquals(new String[]{"后", "hòu"}, CellSnapshot.splitLabels(p, null));
        // Options (0, true) swap in the alternate form while the gloss stays as the note; mode 2
        // folds the gloss into the text in parentheses and leaves no note.
        assertArrayEquals(new String[]{"後", "hòu"}, CellSnapshot.splitLabels(p, new ParseOptions(0, true)));
        assertArrayEquals(new String[]{"后(hòu)", null}, CellSnapshot.splitLabels(p, new ParseOptions(2, false)));
        // A marker has no labels, so both slots are null.
        assertArrayEquals(new String[]{null, null}, CellSnapshot.splitLabels(new CellDraftBaseMarker(), null));
    }

    @Test
    public void recordAndFieldDraftsCopyAndClear() {
        RecordDraft d = new RecordDraft();
        d.type = InputType.url;
        d.subtitle = "a.b";
        d.startDate = new Date(5);
        d.timeout = 3;
        // The round trip below compares snapshots with assertEquals, so it relies on
        // RecordSnapshot's value equality.
        RecordSnapshot r = (RecordSnapshot) d.toSnapshot();
        RecordDraft copy = new RecordDraft();
        // copyFrom then toSnapshot must give an equal snapshot, so type, subtitle, startDate and
        // timeout all survive the copy.
        copy.copyFrom(r);
        assertEquals(r, copy.toSnapshot());
        // clear resets to the defaults checked below: type text, timeout 0 and no start date.
        copy.clear();
        RecordSnapshot cleared = (RecordSnapshot) copy.toSnapshot();
        assertNotEquals(r, cleared);
        assertEquals(InputType.text, cleared.type);
        assertEquals(0, cleared.timeout);
        assertNull(cleared.startDate);

        FieldDraft f = FieldSnapshot.EMPTY;
        f.type = InputType.email;
        f.label = "Mail";
        f.pattern = ".+@.+";
        FieldDraft g = new FieldDraft();
        // A FieldDraft copied from a snapshot keeps the pattern; after clear its type is null,
        // whereas a cleared RecordDraft falls back to text.
        g.copyFrom(f.toSnapshot());
        assertEquals(".+@.+", ((FieldSnapshot) g.toSnapshot()).pattern);
        g.clear();
        assertNull(((FieldSnapshot) g.toSnapshot()).type);
    }
}
