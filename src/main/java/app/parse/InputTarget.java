package app.parse;

import app.store.Snapshot;

import key.KeyConfig;

import keyboard.KeyStyle;

/**
 * A key of a keyboard: the text it inputs (also its toString), whether it is enabled and its style.
 */
public class InputTarget extends Snapshot {
    public final String text;
    public final boolean enabled;
    public final KeyStyle style;

    public InputTarget(KeyConfig draft, String text) {
        super(draft);
        this.text = text;
        // enabled and style are copied at construction. Later changes to the draft do not show
        // here.
        this.enabled = draft.enabled;
        this.style = draft.style;
    }

    @Override
    public String toString() {
        // applyKeyLocation takes a key's text through this.
        return this.text;
    }
}
