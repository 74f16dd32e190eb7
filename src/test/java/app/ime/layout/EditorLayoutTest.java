/*
 * Checks that the edit key built for the copy menu item is an Edit_Editor key carrying that menu
 * item as data, with the expected label.
 */
package app.ime.layout;

import static org.junit.Assert.*;

import editor.EditorAction;
import editor.EditorInputState;

import gesture.TextContextMenuItem;

import org.junit.Test;

public class EditorLayoutTest {
    @Test
    public void editKeyCarriesMenuItem() {
        LayoutBuilder builder = new LayoutBuilder(KeyLayoutsTest.context(false, false, false, false));
        EditorInputState edit = builder.createEditLayout(TextContextMenuItem.copy);
        assertEquals(EditorAction.Edit_Editor, edit.action);
        assertEquals("复制", edit.label);
        assertSame(TextContextMenuItem.copy, edit.data.value);
    }
}
