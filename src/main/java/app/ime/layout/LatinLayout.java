/*
 * Builds the Latin keyboard as six groups of two three-key rows, and makes alphabet keys that get
 * the default style before the caller's customizer runs. A context flag switches between two
 * arrangements of the same keys, and the key matrix is a 6-by-8 grid.
 */
package app.ime.layout;

import java.lang.reflect.Array;

import custom.KeyCustomizer;
import editor.EditorAction;
import app.input.EditorTarget;
import keys.XPadKey;
import keys.CharKeyType;
import app.input.GridLayout;
import app.input.InputContextAdapter;
import keyboard.KeyboardType;
import app.parse.InputTarget;

public final class LatinLayout
extends GridLayout {
    @Override
    public final EditorTarget createAlphabetLayout(String string, KeyCustomizer customizer) {
        // ModeConfigurer kind 0 sets the default style and then calls the customizer, so a
        // customizer can override the style.
        ModeConfigurer modeConfigurer = new ModeConfigurer(customizer, 0);
        return GridLayout.charKey(CharKeyType.Alphabet, string, modeConfigurer);
    }

    // a grid of 6 rows with 8 keys each
    @Override
    public final InputTarget[][] newKeyMatrix() {
        int[] dimensions = new int[2];
        dimensions[1] = 8;
        dimensions[0] = 6;
        return (InputTarget[][])Array.newInstance(InputTarget.class, dimensions);
    }

    /**
     * Each table holds all 26 letters, the same eight symbol keys, a period, Space and Backspace;
     * only their places differ. alphabetKey takes the lowercase and uppercase forms, and symbolKey
     * takes one or two symbols.
     */
    public final XPadKey createLatinKeys() {
        if (context.useAlternateKeys) {
            // Alternate arrangement: the vowels e, a, o, i and u share the fifth group, and the @,
            // - and / keys sit in the fourth group.
            return this.createKeyTable(KeyboardType.Latin, new InputTarget[][][]{{{this.alphabetKey("g", "G"), this.alphabetKey("f", "F"), this.alphabetKey("p", "P")}, {this.symbolKey("."), this.ctrlKey(EditorAction.Space), this.ctrlKey(EditorAction.Backspace)}}, {{this.symbolKey(",", ";"), this.symbolKey("?", ":"), this.symbolKey("!", "*")}, {this.alphabetKey("d", "D"), this.alphabetKey("b", "B"), this.alphabetKey("t", "T")}}, {{this.alphabetKey("y", "Y"), this.alphabetKey("h", "H"), this.alphabetKey("r", "R")}, {this.alphabetKey("l", "L"), this.alphabetKey("m", "M"), this.alphabetKey("n", "N")}}, {{this.alphabetKey("z", "Z"), this.alphabetKey("s", "S"), this.alphabetKey("c", "C")}, {this.symbolKey("@", "&"), this.symbolKey("-", "_"), this.symbolKey("/", "\\")}}, {{this.alphabetKey("e", "E"), this.alphabetKey("a", "A"), this.alphabetKey("o", "O")}, {this.alphabetKey("i", "I"), this.alphabetKey("u", "U"), this.alphabetKey("v", "V")}}, {{this.alphabetKey("j", "J"), this.alphabetKey("w", "W"), this.symbolKey("#", "+")}, {this.alphabetKey("x", "X"), this.alphabetKey("q", "Q"), this.alphabetKey("k", "K")}}});
        }
        // Default arrangement: the first group pairs @, - and # with period, Space and Backspace,
        // and the last group ends with the / key.
        return this.createKeyTable(KeyboardType.Latin, new InputTarget[][][]{{{this.symbolKey("@", "&"), this.symbolKey("-", "_"), this.symbolKey("#", "+")}, {this.symbolKey("."), this.ctrlKey(EditorAction.Space), this.ctrlKey(EditorAction.Backspace)}}, {{this.symbolKey(",", ";"), this.symbolKey("?", ":"), this.symbolKey("!", "*")}, {this.alphabetKey("t", "T"), this.alphabetKey("f", "F"), this.alphabetKey("y", "Y")}}, {{this.alphabetKey("m", "M"), this.alphabetKey("r", "R"), this.alphabetKey("z", "Z")}, {this.alphabetKey("a", "A"), this.alphabetKey("c", "C"), this.alphabetKey("u", "U")}}, {{this.alphabetKey("b", "B"), this.alphabetKey("g", "G"), this.alphabetKey("x", "X")}, {this.alphabetKey("s", "S"), this.alphabetKey("l", "L"), this.alphabetKey("v", "V")}}, {{this.alphabetKey("o", "O"), this.alphabetKey("e", "E"), this.alphabetKey("q", "Q")}, {this.alphabetKey("h", "H"), this.alphabetKey("d", "D"), this.alphabetKey("j", "J")}}, {{this.alphabetKey("i", "I"), this.alphabetKey("n", "N"), this.alphabetKey("k", "K")}, {this.alphabetKey("w", "W"), this.alphabetKey("p", "P"), this.symbolKey("/", "\\")}}});
    }

    public LatinLayout(InputContextAdapter inputContextAdapter) {
        super(inputContextAdapter);
    }
}
