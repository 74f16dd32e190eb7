package app.ime;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.ime.layout.EmojiLayout;
import app.ime.layout.LatinLayout;
import app.ime.layout.LayoutBuilder;
import app.ime.layout.MathLayout;
import app.ime.layout.PinyinLayout;
import app.ime.layout.SymbolLayout;
import app.input.EditorTarget;
import app.input.GridLayout;
import app.input.InputContextAdapter;
import app.input.InputController;
import app.input.WordRef;
import app.model.CalculatorExpression;
import app.model.Phrase;
import app.parse.InputTarget;
import app.parse.Sentence;

import core.EventContext;
import core.TableProvider;

import editor.EditorAction;
import editor.EditorInputState;

import events.KeyPayload;

import gesture.TextContextMenuItem;

import gesture2.CompositionData;
import gesture2.InputCommand;
import gesture2.InputEvent;
import gesture2.InputEventBuilder;
import gesture2.InputEventType;
import gesture2.KeyType;

import grid.GridCell;

import key.KeyConfig;

import keyboard.InputEventListener;
import keyboard.Keyboard;
import keyboard.KeyboardType;

import keys.CharKeyType;
import keys.XPadKey;

import messages.ContextSelectionEvent;
import messages.TextCompositionEvent;

import motion.TextRange;

import org.crazydan.studio.app.ime.kuaizi.ui.view.KeyboardView;

import state.StateNode;

import symbols.SymbolToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The input method: it shows the keyboards in its KeyboardView, hands each touch on a key to the
 * input controller, and does what the controller reports to the editor through the input
 * connection. The Pinyin keyboard comes first; the math keyboard's input gathers in the input list
 * until = commits it with its result.
 */
public class InputService extends InputMethodService implements InputEventListener {
    /** The context menu items as the editor's context menu ids, in the menu's order. */
    private static final int[] MENU_IDS = {0, android.R.id.selectAll, android.R.id.copy, android.R.id.paste,
            android.R.id.cut, android.R.id.undo, android.R.id.redo};

    public final Keyboard keyboard = new Keyboard();
    public final EventContext context = new EventContext(keyboard);
    public final InputController controller = new InputController(0, new StateNode(0, null, null));
    public final Sentence inputList = new Sentence();
    public final Map<KeyboardType, InputTarget[][]> grids = new EnumMap<>(KeyboardType.class);
    public KeyboardType current = KeyboardType.Pinyin;
    public KeyboardView view;

    @Override
    public void onCreate() {
        super.onCreate();
        keyboard.listeners.add(this);
        context.scope = () -> false;
        inputList.reset(false);
    }

    @Override
    public View onCreateInputView() {
        view = new KeyboardView(this);
        view.listener = this::onGesture;
        showKeys();
        return view;
    }

    /** The keys of a keyboard; every one but Pinyin gets a last row leading back to it. */
    public InputTarget[][] createKeys(KeyboardType type) {
        InputContextAdapter adapter = new InputContextAdapter(context);
        LayoutBuilder builder = new LayoutBuilder(adapter);
        InputTarget[][] keys = switch (type) {
            case Pinyin -> new PinyinLayout(adapter).getLayoutRows();
            case Latin -> builder.createXPadGrid(new LatinLayout(adapter).createLatinKeys());
            case Math -> new MathLayout(adapter).createCells();
            case Emoji -> new EmojiLayout(adapter).createCells();
            case Symbol -> {
                InputTarget[][] cells = new SymbolLayout(adapter).createCells();
                GridCell[] places = SymbolLayout.createKeys();
                for (int i = 0; i < places.length; i++) {
                    GridLayout.setGridKey(cells, places[i], builder.symbolKey(".,?!:;'\"()".substring(i, i + 1)));
                }
                yield cells;
            }
            case Editor -> {
                InputTarget[][] cells = builder.createCells();
                for (TextContextMenuItem item : TextContextMenuItem.values()) {
                    cells[0][item.ordinal()] = builder.createEditLayout(item);
                }
                cells[3][builder.getCellCount()] = builder.ctrlKey(EditorAction.Editor_Cursor_Locator);
                yield cells;
            }
        };
        // An XPad key is shown as its zones, one zone a row.
        if (keys.length == 1 && keys[0][0] instanceof XPadKey pad) {
            keys = Arrays.stream(pad.zones).map(zone -> Arrays.stream(zone).flatMap(Arrays::stream)
                    .toArray(InputTarget[]::new)).toArray(InputTarget[][]::new);
        }
        if (type == KeyboardType.Pinyin) return keys;
        keys = Arrays.copyOf(keys, keys.length + 1);
        keys[keys.length - 1] = new InputTarget[] {builder.switcherKey(KeyboardType.Pinyin, d -> {}),
                builder.ctrlKey(EditorAction.Space), builder.ctrlKey(EditorAction.Backspace), builder.defaultCtrlKey()};
        return keys;
    }

    /** The locator's keys while it is dragged, else the current keyboard's. */
    public void showKeys() {
        if (view == null) return;
        view.setKeys(controller.createProvider(context) instanceof TableProvider provider ? provider.getCells()
                : grids.computeIfAbsent(current, this::createKeys));
    }

    /**
     * A gesture on a key goes to the controller. A tap on a ctrl key that the controller leaves to
     * the keyboard becomes a command whose event the controller passes on.
     */
    public void onGesture(InputEvent event) {
        InputTarget key = ((KeyPayload) event.secondary).key;
        context.target = key;
        controller.dispatch(context, event);
        if (event.primary == KeyType.SingleTap_Key && key instanceof EditorInputState ctrl) {
            switch (ctrl.action) {
                case Backspace -> command(InputEventType.Editor_Edit_Doing, TextContextMenuItem.backspace);
                case Space -> command(InputEventType.Input_Choose_Doing, new TextCompositionEvent(" ", false));
                case Enter -> command(InputEventType.Input_Choose_Doing, new TextCompositionEvent("\n", false));
                case Edit_Editor -> command(InputEventType.Editor_Edit_Doing, ctrl.data.value);
                case Commit_InputList -> command(InputEventType.InputList_Commit_Doing, inputList.build(null).toString());
                default -> {
                }
            }
        }
        if (context.nextScope != null) {
            current = context.nextScope;
            context.nextScope = null;
        }
        showKeys();
    }

    public void command(InputEventType type, Object data) {
        controller.handleCommand(context, InputCommand.build(builder -> {
            ((InputEventBuilder) builder).primary = type;
            ((InputEventBuilder) builder).secondary = data;
        }));
    }

    /** Does what the controllers report to the editor. */
    @Override
    public void onEvent(InputEventType type, CompositionData data) {
        InputConnection connection = getCurrentInputConnection();
        Object value = data.secondary;
        switch (type) {
            case Input_Choose_Doing -> {
                if (current == KeyboardType.Math && context.target instanceof EditorTarget key) {
                    addToInputList(key);
                    connection.setComposingText(inputList.build(null), 1);
                    if (key.attributes == WordRef.Equal) {
                        command(InputEventType.InputList_Commit_Doing,
                                new CalculatorExpression(inputList).buildText(null).toString());
                    }
                } else {
                    finishInputList(connection);
                    connection.commitText(((TextCompositionEvent) value).text, 1);
                }
            }
            case InputList_Commit_Doing -> {
                connection.commitText((String) value, 1);
                inputList.reset(false);
            }
            case Editor_Edit_Doing -> edit(connection, (TextContextMenuItem) value);
            case Editor_Cursor_Move_Doing, Editor_Range_Select_Doing -> {
                TextRange step = ((ContextSelectionEvent) value).motion.position;
                ExtractedText text = connection.getExtractedText(new ExtractedTextRequest(), 0);
                int end = text.selectionEnd + (int) Math.signum(Math.abs(step.x) >= Math.abs(step.y) ? step.x : step.y);
                end = Math.max(0, Math.min(text.text.length(), end));
                connection.setSelection(type == InputEventType.Editor_Range_Select_Doing ? text.selectionStart : end, end);
            }
            default -> {
            }
        }
    }

    /** Backspace deletes the selection or the char before the cursor; the others are the editor's own. */
    private void edit(InputConnection connection, TextContextMenuItem item) {
        finishInputList(connection);
        if (item == TextContextMenuItem.backspace) {
            CharSequence selected = connection.getSelectedText(0);
            if (selected == null || selected.length() == 0) {
                connection.deleteSurroundingText(1, 0);
            } else {
                connection.commitText("", 1);
            }
        } else if (item.ordinal() < MENU_IDS.length) {
            connection.performContextMenuAction(MENU_IDS[item.ordinal()]);
        }
    }

    /** What the input list shows stays in the editor as it is. */
    private void finishInputList(InputConnection connection) {
        connection.finishComposingText();
        inputList.reset(false);
    }

    /** Digits and the dot join the number before them; every other symbol is a phrase of its own. */
    private void addToInputList(EditorTarget key) {
        List<Phrase> phrases = inputList.getPhrases();
        Phrase last = phrases.isEmpty() ? null : phrases.get(phrases.size() - 1);
        WordRef ref = (WordRef) key.attributes;
        KeyConfig config = new KeyConfig();
        config.text = key.text;
        InputTarget item = ref == null ? key : new SymbolToken(config, ref);
        if ((ref == null || ref == WordRef.Dot) && last != null
                && (CharKeyType.Number.matches(last.last()) || WordRef.Dot.matches(last.last()))) {
            last.addItem(item);
            return;
        }
        Phrase phrase = new Phrase();
        phrase.addItem(item);
        inputList.focus.token = phrase;
        inputList.update(false);
        if (key.text.equals(")")) {
            // The last open bracket before it closes here.
            for (int i = phrases.size() - 1; i >= 0; i--) {
                Phrase open = phrases.get(i);
                if (WordRef.Brackets.matches(open.first()) && open.first().text.equals("(") && open.parent == null) {
                    open.parent = phrase;
                    break;
                }
            }
        }
    }
}
