package editor;

import app.parse.InputTarget;

import key.KeyConfig;

/**
 * A ctrl key and its action.
 */
public final class EditorInputState extends InputTarget {
    public final EditorAction action;

    public EditorInputState(KeyConfig draft, EditorAction action) {
        super(draft, draft.text);
        this.action = action;
    }
}
