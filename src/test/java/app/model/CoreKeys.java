/*
 * Builds the keys, phrases and words that the core tests feed into Phrase, Sentence and
 * CellSnapshot. Key and word helpers go through Draft.build, which starts from a template, applies
 * a lambda that sets the fields, and casts the result back. Phrases are assembled by adding keys
 * in the given order.
 */
package app.model;

import app.input.EditorTarget;
import app.input.WordRef;
import app.parse.InputTarget;
import app.store.Draft;
import app.word.AnnotatedWord;

import editor.EditorAction;
import editor.EditorInputState;

import key.KeyConfig;

import keys.CharKeyType;

import symbols.SymbolToken;

import words.Stem;

/** Keys, phrases and words for the core tests. */
public final class CoreKeys {
    /**
     * weight is stored on the key as given; PhraseTest uses nonzero weights to tell keys apart
     * when a phrase is cut or rebuilt.
     */
    public static EditorTarget key(CharKeyType type, String spelling, int weight) {
        return (EditorTarget) Draft.build(EditorTarget.DRAFT, d -> {
            d.type = type;
            d.spelling = spelling;
            d.weight = weight;
        });
    }

    public static EditorTarget key(CharKeyType type, String spelling) {
        return key(type, spelling, 0);
    }

    public static KeyConfig config(String text) {
        KeyConfig c = new KeyConfig();
        c.text = text;
        return c;
    }

    public static SymbolToken symbol(WordRef ref, String text) {
        return new SymbolToken(config(text), ref);
    }

    /**
     * A control key wraps a config with null text around the editor action.
     */
    public static EditorInputState ctrl(EditorAction action) {
        return new EditorInputState(config(null), action);
    }

    public static Phrase phrase(InputTarget... keys) {
        Phrase p = new Phrase();
        for (InputTarget k : keys) p.addItem(k);
        return p;
    }

    /** A phrase of one char key per character of text. */
    public static Phrase phrase(CharKeyType type, String text) {
        Phrase p = new Phrase();
        // Each char becomes its own one-letter key, so "12" yields two Number keys and "hou" three
        // Alphabet keys.
        for (char c : text.toCharArray()) p.addItem(key(type, String.valueOf(c)));
        return p;
    }

    /**
     * alternate may be null, as for words with no other written form; the gloss is wrapped in a
     * Stem.
     */
    public static AnnotatedWord word(String form, String gloss, String alternate) {
        return (AnnotatedWord) Draft.build(AnnotatedWord.EMPTY, d -> {
            d.form = form;
            d.gloss = new Stem(gloss);
            d.alternateForm = alternate;
        });
    }
}
