package app.ime.layout;

import app.input.GridLayout;
import app.input.InputContextAdapter;
import app.input.WordFormDraft;
import app.input.WordRef;
import app.parse.InputTarget;

import keys.CharKeyType;

/**
 * Math keyboard: digits, and the dot, brackets and operators that CalculatorExpression reads, in
 * rows of six. A symbol key's attributes hold the WordRef it stands for.
 */
public final class MathLayout extends GridLayout {
    /**
     * The 21 keys fill the 4x6 matrix row by row, so the last three cells stay null.
     */
    private static final String KEYS = "789÷()456×%‰123-‱.0=+";
    /** The symbols in WordRef order; a closing bracket is a bracket too. */
    private static final String SYMBOLS = "=+-×÷%‰‱(.";

    public MathLayout(InputContextAdapter context) {
        super(context);
    }

    @Override
    public InputTarget[][] newKeyMatrix() {
        return new InputTarget[4][6];
    }

    @Override
    public InputTarget[][] createCells() {
        InputTarget[][] keys = newKeyMatrix();
        for (int i = 0; i < KEYS.length(); i++) {
            String text = KEYS.substring(i, i + 1);
            // A symbol's index in SYMBOLS is its WordRef ordinal; for example, "+" is 1, giving
            // WordRef.values()[1]. Digits are not found (-1) and become Number keys.
            int ref = text.equals(")") ? WordRef.Brackets.ordinal() : SYMBOLS.indexOf(text);
            keys[i / 6][i % 6] = ref < 0 ? charKey(CharKeyType.Number, text, WordFormDraft.defaultConfigurer)
                    : charKey(CharKeyType.Symbol, text, draft -> ((WordFormDraft) draft).attributes = WordRef.values()[ref]);
        }
        return keys;
    }
}
