package keyboard;

/**
 * The keyboards a switcher key or an XPad key stands for.
 */
public enum KeyboardType {
    /**
     * An XPadKey holds one of these as its type.
     */
    Pinyin, Latin, Math, Symbol, Emoji, Editor
}
