package keys;

import app.parse.InputTarget;

import key.KeyConfig;

import keyboard.KeyboardType;

/**
 * One key that is a whole keyboard: six zones, each of two rows of three keys. Its text is the
 * keyboard's name.
 */
public final class XPadKey extends InputTarget {
    public final KeyboardType type;
    public final InputTarget[][][] zones;

    public XPadKey(KeyConfig draft, KeyboardType type, InputTarget[][][] zones) {
        super(draft, draft.text);
        this.type = type;
        // The expected shape is [6][2][3]; nothing here checks it, and the array is kept as given.
        this.zones = zones;
    }
}
