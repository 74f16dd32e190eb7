/*
 * Checks which objects a KeyPredicate accepts for a given integer kind, across items, words,
 * stems, input options, touch traces, phrases and keys. Each assertion builds a fresh predicate
 * through the local helper and applies it to one object, so the kinds are checked independently.
 * The kind numbers are used as they stand.
 */
package app.ime.layout;

import static app.model.CoreKeys.*;
import static org.junit.Assert.*;

import app.input.WordRef;
import app.model.Phrase;
import app.store.Draft;
import app.suggest.Item;
import app.suggest.ItemVariant;
import app.word.FixedWord;

import editor.EditorAction;

import gestures.TouchTrace;

import inputs.InputOption;

import keys.CharKeyType;
import keys.ItemKey;
import keys.MarkKey;
import keys.WordKey;
import keys.WordKeyBuilder;

import org.junit.Test;

import words.Stem;

public class KeyPredicateTest {
    /**
     * A new predicate per call, so no state can carry from one assertion to the next.
     */
    private static boolean test(int kind, Object o) {
        return new KeyPredicate(kind).test(o);
    }

    /**
     * Builds the key through Draft.build, whose callback sets the builder's word before the cast
     * to WordKey.
     */
    private static WordKey wordKey(app.model.WordSnapshot w) {
        return (WordKey) Draft.build(new WordKeyBuilder(), b -> b.word = w);
    }

    @Test
    public void testsItemsWordsAndOptions() {
        assertTrue(test(0, new ItemVariant()));
        assertFalse(test(0, new Item()));
        assertTrue(test(1, word("后", "hòu", null)));
        assertFalse(test(2, Draft.build(FixedWord.EMPTY, w -> {})));
        // The same Stem class is rejected with a null value and accepted with "x", so kind 3 looks
        // at the stem's content, not only its type.
        assertFalse(test(3, new Stem(null)));
        assertTrue(test(3, new Stem("x")));
        InputOption o = new InputOption();
        assertFalse(test(5, o));
        TouchTrace t = new TouchTrace();
        assertFalse(test(7, t));
        // The trace rejected by kind 7 while empty is accepted by kind 9 once it holds one point.
        t.points.add(1);
        assertTrue(test(9, t));
    }

    @Test
    public void testsPhrases() {
        Phrase ab = phrase(CharKeyType.Alphabet, "ab");
        assertTrue(test(11, ab));
        assertTrue(test(12, ab));
        assertTrue(test(14, ab));
        assertFalse(test(14, new Phrase()));
        // The alphabet phrase passes kinds 11, 12 and 14 but not 15, while an emoji phrase passes
        // 15, so kind 15 depends on the key type inside the phrase.
        assertFalse(test(15, ab));
        assertTrue(test(15, phrase(CharKeyType.Emoji, "☺")));
    }

    @Test
    public void testsKeysByKind() {
        MarkKey comma = new MarkKey(config(","));
        assertTrue(test(16, key(CharKeyType.Number, "1")));
        // Kind 16 takes number keys and the bracket and dot symbols, yet rejects the plus symbol
        // and a symbol-type key.
        assertTrue(test(16, symbol(WordRef.Brackets, "(")));
        assertTrue(test(16, symbol(WordRef.Dot, ".")));
        assertFalse(test(16, key(CharKeyType.Symbol, "@")));
        assertFalse(test(16, symbol(WordRef.Plus, "+")));

        assertTrue(test(17, key(CharKeyType.Symbol, "@")));
        assertTrue(test(17, new ItemKey(config("x"))));
        assertTrue(test(17, comma));
        assertFalse(test(17, symbol(WordRef.Plus, "+")));

        assertTrue(test(18, ctrl(EditorAction.Space)));
        assertFalse(test(18, ctrl(EditorAction.Enter)));
        assertTrue(test(19, symbol(WordRef.Equal, "=")));
        assertFalse(test(19, comma));

        assertTrue(test(21, key(CharKeyType.Emoji, "☺")));
        // Kind 21 accepts a word key whose form is an emoji and rejects one holding a Chinese
        // word, besides the plain emoji char key.
        assertTrue(test(21, wordKey((FixedWord) Draft.build(FixedWord.EMPTY, w -> w.form = "☺"))));
        assertFalse(test(21, wordKey(word("后", "hòu", null))));

        assertTrue(test(22, symbol(WordRef.Dot, ".")));
        assertTrue(test(30, key(CharKeyType.Number, "7")));
        assertFalse(test(22, key(CharKeyType.Alphabet, "a")));
    }
}
