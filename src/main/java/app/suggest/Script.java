package app.suggest;

/**
 * A writing system and its characters in code point order; han is the CJK Unified Ideographs
 * block.
 */
public enum Script {
    han(0x4E00, 0x9FFF);

    public final String[] characters;

    Script(int first, int last) {
        // 0x9FFF - 0x4E00 + 1 = 20992 entries. Each is a single char, since the whole block lies
        // in the BMP.
        this.characters = new String[last - first + 1];
        for (int c = first; c <= last; c++) {
            this.characters[c - first] = new String(Character.toChars(c));
        }
    }
}
