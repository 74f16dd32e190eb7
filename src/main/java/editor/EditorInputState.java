package editor;

import app.parse.InputTarget;

import key.KeyConfig;

/**
 * A ctrl key: its action, and the data and label its EditorKeyConfig gave it. DRAFT is the shared
 * template.
 */
public final class EditorInputState extends InputTarget {
    public static final EditorKeyConfig DRAFT = new EditorKeyConfig();

    public final EditorAction action;
    public final KeyData data;
    public final String label;

    public EditorInputState(KeyConfig draft, EditorAction action) {
        super(draft, draft.text);
        this.action = action;
        // A plain KeyConfig draft gives null data and label; only an EditorKeyConfig carries them.
        this.data = draft instanceof EditorKeyConfig c ? c.data : null;
        this.label = draft instanceof EditorKeyConfig c ? c.label : null;
    }
}
