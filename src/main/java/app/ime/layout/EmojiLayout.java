/*
 * Lays out the emoji keyboard: each emoji in the space-separated list becomes an Emoji char key
 * with the default draft configurer, placed row by row into a grid eight keys wide.
 */
package app.ime.layout;

import app.input.GridLayout;
import app.input.InputContextAdapter;
import app.input.WordFormDraft;
import app.parse.InputTarget;

import keys.CharKeyType;

/**
 * Emoji keyboard: rows of eight emoji keys.
 */
public final class EmojiLayout extends GridLayout {
    private static final String[] EMOJI = ("😀 😂 😄 😉 😊 😍 😘 😎 😭 😡 😱 😴 🤔 🙄 😅 😇 "
            + "👍 👎 👏 🙏 💪 👌 ✌ 🎉 ❤ 💔 🌹 🔥 ⭐ 🌙 🍎 🍺").split(" ");

    public EmojiLayout(InputContextAdapter context) {
        super(context);
    }

    @Override
    public InputTarget[][] newKeyMatrix() {
        // The 32 emojis make 4 rows; the list's length must stay a multiple of eight, as a 33rd
        // emoji would land in row 4, outside the matrix.
        return new InputTarget[EMOJI.length / 8][8];
    }

    @Override
    public InputTarget[][] createCells() {
        InputTarget[][] keys = newKeyMatrix();
        for (int i = 0; i < EMOJI.length; i++) {
            keys[i / 8][i % 8] = charKey(CharKeyType.Emoji, EMOJI[i], WordFormDraft.defaultConfigurer);
        }
        return keys;
    }
}
