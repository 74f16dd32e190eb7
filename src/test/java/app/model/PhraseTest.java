/*
 * Exercises Phrase: rendering its text under the ParseOptions modes, the fuzzy-pinyin toggles that
 * rewrite its keys, and adding a key while keeping one weighted key. It also covers the static
 * predicates that classify a phrase by its keys and word state. Another test checks that an
 * EntryApplier passed to Draft.build sets a key's text while keeping its weight. Each test builds
 * its own phrases from the CoreKeys helpers.
 */
package app.model;

import static app.model.CoreKeys.*;
import static org.junit.Assert.*;

import app.input.EditorTarget;
import app.input.WordRef;
import app.parse.ParseOptions;
import app.store.Draft;
import app.word.FixedWord;

import editor.EditorAction;

import java.util.ArrayList;

import keys.CharKeyType;

import org.junit.Test;

public class PhraseTest {
    private static String text(Phrase p, ParseOptions opts) {
        return p.buildText(opts).toString();
    }

    @Test
    public void buildsTextWithTheParseOptions() {
        Phrase p = phrase(CharKeyType.Alphabet, "hou");
        // Without a word state the joined spellings come back even under mode 2 with the alternate
        // flag.
        assertEquals("hou", text(p, new ParseOptions(2, true)));

        p.setState(word("后", "hòu", "後"));
        // The int picks what is shown (0 the form, 1 the gloss, 2 the form with the gloss in
        // parentheses), and true swaps the form for its alternate.
        assertEquals("后", text(p, new ParseOptions(0, false)));
        assertEquals("後", text(p, new ParseOptions(0, true)));
        assertEquals("hòu", text(p, new ParseOptions(1, false)));
        assertEquals("后(hòu)", text(p, new ParseOptions(2, false)));
        assertEquals("後(hòu)", text(p, new ParseOptions(2, true)));
    }

    @Test
    public void fuzzyPinyinEditsRebuildTheKeys() {
        Phrase p = phrase(key(CharKeyType.Alphabet, "zh"), key(CharKeyType.Alphabet, "an", 3));
        // From "zhan", softening turns "zh" into "z" and the ending rule turns "an" into "ang",
        // giving "zang".
        p.softenSibilant();
        p.applyEndingRule();
        assertEquals("zang", p.joinedText());
        EditorTarget first = (EditorTarget) p.first();
        assertEquals("z", first.displaySpelling);
        // The rebuilt first key gets weight 1, while the last key keeps its original weight 3.
        assertEquals(1, first.weight);
        assertEquals(3, ((EditorTarget) p.last()).weight);

        // Running both edits again undoes them, so each acts as a toggle.
        p.softenSibilant();
        p.applyEndingRule();
        assertEquals("zhan", p.joinedText());

        Phrase n = phrase(CharKeyType.Alphabet, "nv");
        // swapNl is likewise a toggle between n and l at the start: "nv" to "lv" and back.
        n.swapNl();
        assertEquals("lv", n.joinedText());
        n.swapNl();
        assertEquals("nv", n.joinedText());
    }

    @Test
    public void addKeepingOneMarkedCutsAfterTheFirstMarkedKey() {
        EditorTarget a = key(CharKeyType.Alphabet, "a"), b = key(CharKeyType.Alphabet, "b", 1),
                c = key(CharKeyType.Alphabet, "c", 1), d = key(CharKeyType.Alphabet, "d");
        Phrase p = phrase(a, b, c);
        // b and c both have weight 1; the phrase is cut right after b, the first of them, so c is
        // dropped and d appended, giving "abd".
        p.addKeepingOneMarked(d);
        assertEquals("abd", p.joinedText());

        Phrase q = phrase(a, d);
        // With no weighted key nothing is cut and c is simply appended.
        q.addKeepingOneMarked(c);
        assertEquals("adc", q.joinedText());
    }

    @Test
    public void classifiesPhrasesByTheirKeys() {
        Phrase number = phrase(key(CharKeyType.Number, "1"), symbol(WordRef.Dot, "."), key(CharKeyType.Number, "5"));
        // Digits joined by a dot symbol satisfy both the variant and the plain form.
        assertTrue(Phrase.matchesVariantForm(number));
        assertTrue(Phrase.matchesPlainForm(number));
        Phrase latin = phrase(CharKeyType.Alphabet, "ab");
        assertFalse(Phrase.matchesVariantForm(latin));
        assertTrue(Phrase.matchesPlainForm(latin));
        latin.setState(word("啊", "a", null));
        // Once a word is set the phrase counts as a noun form and no longer as plain; an empty
        // phrase is not plain either.
        assertTrue(Phrase.hasNounForm(latin));
        assertFalse(Phrase.matchesPlainForm(latin));
        assertFalse(Phrase.matchesPlainForm(new Phrase()));

        assertTrue(Phrase.matchesLeadingClass(phrase(CharKeyType.Emoji, "☺")));
        Phrase fixed = phrase(CharKeyType.Alphabet, "x");
        // A FixedWord state whose form is the same character also gives the leading class, though
        // the key is Alphabet.
        fixed.setState((FixedWord) Draft.build(FixedWord.EMPTY, w -> w.form = "☺"));
        assertTrue(Phrase.matchesLeadingClass(fixed));
        assertFalse(Phrase.matchesLeadingClass(latin));

        assertTrue(Phrase.matchesSpecialStem(phrase(ctrl(EditorAction.Space))));
        assertFalse(Phrase.matchesSpecialStem(phrase(ctrl(EditorAction.Backspace))));
        // A Symbol key followed by a MarkKey matches the alternative stem; a lone Plus symbol does
        // not.
        assertTrue(Phrase.matchesAltStem(phrase(key(CharKeyType.Symbol, "@"), new keys.MarkKey(config(",")))));
        assertFalse(Phrase.matchesAltStem(phrase(symbol(WordRef.Plus, "+"))));
    }

    @Test
    public void entryApplierMode1AlsoCopiesAlternatives() {
        // Starting from the "si" key, the text becomes "shi", mode 1 leaves an empty but non-null
        // alternatives list, and the weight 2 is carried over.
        EditorTarget k = (EditorTarget) Draft.build(EditorTarget.DRAFT, new EntryApplier(key(CharKeyType.Alphabet, "si", 2), "shi", 1));
        assertEquals("shi", k.text);
        assertEquals(new ArrayList<>(), k.alternatives);
        assertEquals(2, k.weight);
    }
}
