package app.input;

import app.model.WordSnapshot;
import app.parse.InputTarget;
import app.store.Draft;

import custom.KeyCustomizer;

import editor.EditorAction;
import editor.EditorInputState;
import editor.EditorKeyConfig;
import editor.KeyData;

import grid.GridCell;

import key.KeyConfig;

import keyboard.KeyStyle;
import keyboard.KeyboardType;

import keys.CharKeyType;
import keys.WordKey;
import keys.WordKeyBuilder;
import keys.XPadKey;

import java.util.List;
import java.util.function.Consumer;

/**
 * Base of the key layouts and factory of their keys. A layout is a grid of rows of keys whose size
 * newKeyMatrix gives.
 */
public abstract class GridLayout {
    /**
     * values() makes a new array on each call, so it is cached once here. wordKey indexes into it,
     * and an index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final KeyStyle[] keyStyles = KeyStyle.values();
    public static final KeyStyle defaultStyle = KeyStyle.plain;
    public static final KeyStyle accentStyle = KeyStyle.accent;

    /**
     * Shared template for all word keys. Draft.build locks it, so concurrent wordKey calls run one
     * at a time.
     */
    private static final WordKeyBuilder WORD_KEY = new WordKeyBuilder();

    public final InputContextAdapter context;

    public GridLayout(InputContextAdapter context) {
        this.context = context;
    }

    /** An empty grid of this layout's size. */
    public abstract InputTarget[][] newKeyMatrix();

    public InputTarget[][] createCells() {
        return newKeyMatrix();
    }

    /** The middle column of the grid, where the layouts put the cursor locator. */
    public int getCellCount() {
        // Builds a whole new grid just to read the width of its first row. A width of 5 gives 2,
        // and 4 also gives 2. A grid with no rows throws.
        return newKeyMatrix()[0].length / 2;
    }

    /** A char key of the given kind inputting text; the configurer runs after kind and text are set. */
    public static EditorTarget charKey(CharKeyType type, String text, Consumer configurer) {
        // The configurer runs last, so it can override the kind and both spellings set here.
        return (EditorTarget) Draft.build(EditorTarget.DRAFT, draft -> {
            draft.type = type;
            draft.spelling = text;
            draft.displaySpelling = text;
            configurer.accept(draft);
        });
    }

    /** A letter key; the first form is its text, and all the forms are its alternatives. */
    public EditorTarget alphabetKey(String... forms) {
        // forms needs at least one entry, or forms[0] throws. List.of rejects null forms, and it
        // gives a list that cannot be changed.
        return createAlphabetLayout(forms[0], draft -> ((WordFormDraft) draft).alternatives = List.of(forms));
    }

    public EditorTarget createAlphabetLayout(String text, KeyCustomizer customizer) {
        return charKey(CharKeyType.Alphabet, text, customizer);
    }

    /** A symbol key; the first form is its text, and all the forms are its alternatives. */
    public EditorTarget symbolKey(String... forms) {
        // Same rule as alphabetKey: at least one form, and no nulls.
        return charKey(CharKeyType.Symbol, forms[0], draft -> ((WordFormDraft) draft).alternatives = List.of(forms));
    }

    /** A ctrl key for the action; the configurer runs after the action and label are set. */
    public EditorInputState createInputState(EditorAction action, String label, Consumer configurer) {
        return (EditorInputState) Draft.build(EditorInputState.DRAFT, draft -> {
            draft.type = action;
            draft.label = label;
            configurer.accept(draft);
        });
    }

    public EditorInputState ctrlKey(EditorAction action) {
        // The label is left null. Only the configurer could set one.
        return createInputState(action, null, EditorKeyConfig.defaultConfigurer);
    }

    /** The ctrl key of a slot that has no other: Enter. */
    public EditorInputState defaultCtrlKey() {
        return ctrlKey(EditorAction.Enter);
    }

    /** A Switch_Keyboard key whose data is the keyboard it switches to. */
    public EditorInputState switcherKey(KeyboardType type, Consumer configurer) {
        return createInputState(EditorAction.Switch_Keyboard, null, draft -> {
            ((EditorKeyConfig) draft).data = new KeyData(type);
            configurer.accept(draft);
        });
    }

    /** A candidate word key; index picks its style from keyStyles. */
    public static WordKey wordKey(WordSnapshot word, Integer index, Consumer configurer) {
        return (WordKey) Draft.build(WORD_KEY, draft -> {
            draft.word = word;
            // A null index fails on unboxing.
            draft.style = keyStyles[index];
            configurer.accept(draft);
        });
    }

    public XPadKey createKeyTable(KeyboardType type, InputTarget[][][] zones) {
        KeyConfig draft = new KeyConfig();
        // The key's text is the enum constant's name.
        draft.text = type.name();
        return new XPadKey(draft, type, zones);
    }

    /** A grid holding the XPad key alone. */
    public InputTarget[][] createXPadGrid(XPadKey key) {
        return new InputTarget[][] {{key}};
    }

    public static GridCell cellAt(int row, int column) {
        return new GridCell(row, column);
    }

    public static void setGridKey(InputTarget[][] keys, GridCell cell, EditorTarget key) {
        // Overwrites whatever is in the cell. A cell outside the grid throws.
        keys[cell.row][cell.column] = key;
    }
}
