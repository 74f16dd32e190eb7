/*
 * Builds a 6-by-8 key grid and turns a text context menu item into an input state for the
 * Edit_Editor action.
 */
package app.ime.layout;

import java.lang.reflect.Array;

import editor.EditorAction;
import editor.EditorInputState;
import editor.KeyData;
import gesture.TextContextMenuItem;
import app.input.GridLayout;
import app.input.InputContextAdapter;
import app.parse.InputTarget;

public final class LayoutBuilder
extends GridLayout {
    /**
     * The menu item becomes the key's data and its label becomes the key's label. InputConfigurer
     * kind 0 writes both once with no follow-up consumer, and no second argument is given.
     */
    public final EditorInputState createEditLayout(TextContextMenuItem textContextMenuItem) {
        KeyData keyData = new KeyData(textContextMenuItem);
        return this.createInputState(EditorAction.Edit_Editor, null, new InputConfigurer(keyData, textContextMenuItem.label, 0));
    }

    // a grid of 6 rows with 8 keys each
    @Override
    public final InputTarget[][] newKeyMatrix() {
        int[] dimensions = new int[2];
        dimensions[1] = 8;
        dimensions[0] = 6;
        return (InputTarget[][])Array.newInstance(InputTarget.class, dimensions);
    }

    public LayoutBuilder(InputContextAdapter inputContextAdapter) {
        super(inputContextAdapter);
    }
}
