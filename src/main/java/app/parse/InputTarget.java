package app.parse;

import app.store.Snapshot;

import key.KeyConfig;

/**
 * A key of a keyboard: the text it inputs and whether it is enabled.
 */
public class InputTarget extends Snapshot {
    public final String text;
    public final boolean enabled;

    public InputTarget(KeyConfig draft, String text) {
        super(draft);
        this.text = text;
        this.enabled = draft.enabled;
    }
}
