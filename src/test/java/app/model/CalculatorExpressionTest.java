/*
 * Checks CalculatorExpression: evaluate computes a Double from a list of number and operator
 * phrases and gives null when it cannot, and buildText renders a sentence's tokens. When the equal
 * sign ends the input, buildText appends the result after it; when the equal sign comes first, it
 * gives the result alone. Operator phrases are built from WordRef constants by their position in a
 * fixed string.
 */
package app.model;

import static app.model.CoreKeys.*;
import static org.junit.Assert.*;

import app.input.WordRef;
import app.parse.Sentence;

import java.util.Arrays;
import java.util.Locale;

import keys.CharKeyType;

import org.junit.Test;

public class CalculatorExpressionTest {
    private static Phrase num(String digits) {
        return phrase(CharKeyType.Number, digits);
    }

    private static Phrase op(WordRef r) {
        // Picks the char at the constant's ordinal, so this string must follow WordRef's
        // declaration order, and an ordinal past 9 throws.
        return phrase(symbol(r, String.valueOf("=+-×÷%‰‱(.".charAt(r.ordinal()))));
    }

    private static Double eval(Phrase... phrases) {
        return CalculatorExpression.evaluate(Arrays.asList(phrases));
    }

    private static String build(Phrase... phrases) {
        Sentence s = new Sentence();
        s.tokens.addAll(Arrays.asList(phrases));
        return new CalculatorExpression(s).buildText(null).toString();
    }

    @Test
    public void buildAppendsOrGivesTheResultAtAnEqual() {
        Locale locale = Locale.getDefault();
        // ROOT pins the decimal mark; the saved locale is restored in finally even if an assertion
        // fails.
        Locale.setDefault(Locale.ROOT);
        try {
            // Multiplication comes first: 12 + 3 × 2 = 18.
            assertEquals("12+3×2= 18", build(num("12"), op(WordRef.Plus), num("3"), op(WordRef.Multiply), num("2"), op(WordRef.Equal)));
            assertEquals("18", build(op(WordRef.Equal), num("12"), op(WordRef.Plus), num("3"), op(WordRef.Multiply), num("2")));
            assertEquals("1.5", build(op(WordRef.Equal), num("3"), op(WordRef.Divide), num("2")));
            assertEquals("3÷", build(num("3"), op(WordRef.Divide)));
            Locale.setDefault(Locale.GERMANY);
            // An integral result shows no decimal mark, so the German locale gives plain "3".
            assertEquals("3", build(op(WordRef.Equal), num("3")));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void evaluatesOperatorsAndBrackets() {
        assertEquals(3.0, eval(num("8"), op(WordRef.Minus), num("3"), op(WordRef.Minus), num("2")), 0);
        // Percent divides by 100, so 2 + 50% = 2 + 0.5 = 2.5; per mille divides by 1000, giving
        // 0.05 for 50.
        assertEquals(2.5, eval(num("2"), op(WordRef.Plus), num("50"), op(WordRef.Percent)), 1e-9);
        assertEquals(0.05, eval(num("50"), op(WordRef.Permille)), 1e-9);
        // The keys 1, dot and 5 inside one phrase read as 1.5, and 1.5 × 2 = 3.
        assertEquals(3.0, eval(phrase(key(CharKeyType.Number, "1"), symbol(WordRef.Dot, "."), key(CharKeyType.Number, "5")),
                op(WordRef.Multiply), num("2")), 0);
        Phrase open = op(WordRef.Brackets), close = op(WordRef.Brackets);
        // Linking the open bracket to its close marks the pair, so 2 × (3 + 1) = 8.
        open.parent = close;
        assertEquals(8.0, eval(num("2"), op(WordRef.Multiply), open, num("3"), op(WordRef.Plus), num("1"), close), 0);
    }

    @Test
    public void givesNullForWhatCannotBeComputed() {
        assertNull(eval(num("8"), op(WordRef.Divide), num("0")));
        // Dividing by zero, an unpaired bracket, a trailing operator, two numbers in a row and a
        // lone dot each give null.
        assertNull(eval(num("2"), op(WordRef.Multiply), op(WordRef.Brackets), num("3")));
        assertNull(eval(num("2"), op(WordRef.Plus)));
        assertNull(eval(num("2"), num("3")));
        assertNull(eval(op(WordRef.Dot)));
    }
}
