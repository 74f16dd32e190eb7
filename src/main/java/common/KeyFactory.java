package common;

import app.input.WordRef;

import key.KeyConfig;

import symbols.SymbolToken;

/**
 * Makes symbol keys; count is the number of keys made so far.
 */
public final class KeyFactory {
    public static int count;

    public static SymbolToken create(WordRef ref, KeyLabel label) {
        // A fresh config on each call; only its text is set, from the label. The label's level is
        // not read here.
        KeyConfig config = new KeyConfig();
        config.text = label.text;
        count++;
        return new SymbolToken(config, ref);
    }
}
