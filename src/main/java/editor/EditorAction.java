package editor;

import app.parse.InputTarget;

/**
 * Actions of the ctrl keys; BaseInputHandler reads Editor_Cursor_Locator and Editor_Range_Selector
 * as ordinals 13 and 14.
 */
public enum EditorAction {
    Backspace, Space, Enter, Exit, Switch_HandMode, Switch_Keyboard, Switch_IME, Commit_InputList,
    Commit_InputList_Option, Drop_InputList, RevokeInput, Edit_Editor, Exit_Editor,
    /**
     * BaseInputHandler reads these two by ordinal, so adding or moving a constant before them
     * shifts 13 and 14.
     */
    Editor_Cursor_Locator, Editor_Range_Selector;

    /**
     * False for null and for any key that is not an EditorInputState.
     */
    public boolean matches(InputTarget target) {
        return target instanceof EditorInputState && ((EditorInputState) target).action == this;
    }
}
