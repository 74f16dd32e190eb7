package app.ime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputServiceTest {
    @Test
    public void typesSwitchesCalculatesAndMovesTheCursor() {
        KeyboardStart start = new KeyboardStart().open();
        start.type("n i Space h a o Backspace Latin o k Pinyin Emoji 😀 Pinyin Symbol ? Pinyin");
        assertEquals("ni haok😀?", start.editor.getText().toString());
        start.type("Math ( 1 + 2 ) × 3 = Pinyin Editor_Cursor_Locator:-20,0 x");
        assertEquals("ni haok😀?(1+2)×3=x 9", start.editor.getText().toString());
    }
}
