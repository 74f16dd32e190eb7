package app.ime;

import android.content.ClipboardManager;
import android.inputmethodservice.InputMethodService;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import action.ClipAction;
import action.CompletionAction;

import androidx.lifecycle.MultiCallback;

import app.ime.layout.EmojiLayout;
import app.ime.layout.LatinLayout;
import app.ime.layout.LayoutBuilder;
import app.ime.layout.MathLayout;
import app.ime.layout.PinyinLayout;
import app.ime.layout.SymbolLayout;
import app.input.DispatchConsumer;
import app.input.EditorTarget;
import app.input.GridLayout;
import app.input.InputContextAdapter;
import app.input.InputController;
import app.input.WordRef;
import app.model.CalculatorExpression;
import app.model.InputType;
import app.model.Phrase;
import app.parse.InputTarget;
import app.settings.input.ClipboardPasteConsumer;
import app.settings.input.InputActionConsumer;
import app.settings.input.InputEngine;
import app.settings.input.SessionStateConsumer;
import app.settings.input.SettingsStore;
import app.store.Draft;
import app.suggest.DataStore;
import app.suggest.LatinDao;
import app.suggest.SearchResult;

import common.KeyFactory;
import common.KeyLabel;

import completion.CompletionCandidate;

import core.EventContext;
import core.IndexRange;
import core.TableProvider;

import db.DbUtils;

import editor.EditorAction;
import editor.EditorInputState;
import editor.EditorKeyConfig;
import editor.KeyData;

import event.GestureAction;

import events.KeyPayload;

import gesture.R;
import gesture.TextContextMenuItem;

import gesture2.CompositionData;
import gesture2.InputCommand;
import gesture2.InputEvent;
import gesture2.InputEventBuilder;
import gesture2.InputEventType;
import gesture2.KeyType;
import gesture2.SimpleGestureEvent;

import grid.GridCell;

import keyboard.ClipboardHelper;
import keyboard.InputEventListener;
import keyboard.InputSession;
import keyboard.Keyboard;
import keyboard.KeyboardType;

import keys.ActionPosition;
import keys.CharKeyType;
import keys.XPadKey;

import messages.ContextSelectionEvent;
import messages.TextCompositionEvent;
import messages.TooltipMessage;

import model.ClipEntry;

import motion.TextRange;

import org.crazydan.studio.app.ime.kuaizi.ui.view.InputFavoriteListView;
import org.crazydan.studio.app.ime.kuaizi.ui.view.KeyboardView;

import payload.EditRequest;
import payload.TextCommit;

import settings.Setting;

import state.CompletionState;
import state.StateNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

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
    public final Map<KeyboardType, InputTarget[][]> grids = new EnumMap<>(KeyboardType.class);
    public KeyboardType current = KeyboardType.Pinyin;
    public InputEngine engine;
    public SettingsStore settings;
    public KeyboardView view;
    public InputFavoriteListView favorites;
    /** The last committed input, which RevokeInput takes back: what the input list held and the text committed after it. */
    private String lastInput = "";
    /** The Latin word of the last committed input, null when it holds none. */
    private SearchResult lastWord;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Without its database the engine cannot exist, so a failed open stops the service
            // from being created instead of leaving engine null.
            engine = new InputEngine(new ClipboardHelper(getSystemService(ClipboardManager.class)),
                    new DataStore(DbUtils.open(this, "keyboard.db"), new MultiCallback(1)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        keyboard.services = engine;
        LatinDao latin = new LatinDao(engine.favoriteStore.database, engine.favoriteStore.owner);
        context.host = () -> latin;
        keyboard.listeners.add(this);
        context.scope = engine.listController::isActive;
        settings = SettingsStore.load(this);
        // Any setting change reapplies them all and rebuilds the keyboards.
        settings.observer = (setting, oldValue, newValue) -> applySettings();
        applySettings();
    }

    /** The settings go into the event context; the keyboards are made anew with them. */
    public void applySettings() {
        // The casts expect a Boolean or Integer setting value; any other type throws
        // ClassCastException.
        context.autoSwitchKeyMapOnInputComplete = (Boolean) settings.getValue(Setting.auto_switch_key_map_on_input_complete);
        context.autoEditorMode = (Boolean) settings.getValue(Setting.auto_editor_mode);
        context.useAlternateKeys = (Boolean) settings.getValue(Setting.use_alternate_keys);
        context.canRevokeInput = (Boolean) settings.getValue(Setting.can_revoke_input);
        context.threshold = (Integer) settings.getValue(Setting.scaled_touch_slop);
        // Cached keyboards took the old settings when they were built, for example the RevokeInput
        // key's enabled state, so they are dropped and rebuilt on demand.
        grids.clear();
        // In onCreate the view does not exist yet, so this returns at once; onCreateInputView
        // shows the keys later.
        showKeys();
    }

    @Override
    public View onCreateInputView() {
        view = new KeyboardView(this);
        view.listener = this::onGesture;
        favorites = new InputFavoriteListView(new ContextThemeWrapper(this, R.style.AppTheme));
        favorites.eventBus.subscribers.add(event -> new InputActionConsumer(engine, (SimpleGestureEvent) event, 1).accept(keyboard));
        // This runs only after view and favorites are both set, because showKeys reads both.
        showKeys();
        // The favorites are listed over the editor keyboard.
        LinearLayout input = new LinearLayout(this);
        input.setOrientation(LinearLayout.VERTICAL);
        input.addView(favorites);
        input.addView(view);
        return input;
    }

    /** The clip on the system clipboard is offered, and the clipboard listened to. */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        new ClipboardPasteConsumer(engine.clipboardHelper, 1).accept(keyboard);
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
                    // Each place takes the next char of this string, so there may be at most ten
                    // places; place 0 gets "." and place 8 gets "(".
                    GridLayout.setGridKey(cells, places[i], builder.symbolKey(".,?!:;'\"()".substring(i, i + 1)));
                }
                yield cells;
            }
            case Editor -> {
                InputTarget[][] cells = builder.createCells();
                for (TextContextMenuItem item : TextContextMenuItem.values()) {
                    // Row 0 needs a cell for every TextContextMenuItem, at the item's ordinal.
                    cells[0][item.ordinal()] = builder.createEditLayout(item);
                }
                // Row 3 needs a cell at index getCellCount().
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
        // The copy adds one null row, which the next line fills.
        keys = Arrays.copyOf(keys, keys.length + 1);
        keys[keys.length - 1] = new InputTarget[] {builder.switcherKey(KeyboardType.Pinyin, d -> {}),
                builder.ctrlKey(EditorAction.Space), builder.ctrlKey(EditorAction.Backspace), builder.defaultCtrlKey()};
        return keys;
    }

    /** The locator's keys while it is dragged, else the current keyboard's under a row of the offered clips. */
    public void showKeys() {
        if (view == null) return;
        favorites.setVisibility(current == KeyboardType.Editor ? View.VISIBLE : View.GONE);
        // While the controller offers a TableProvider, its cells replace the keyboard and nothing
        // is cached; otherwise each type's grid is built once.
        InputTarget[][] keys = controller.createProvider(context) instanceof TableProvider provider ? provider.getCells()
                : grids.computeIfAbsent(current, this::createKeys);
        List<ClipEntry> clips = engine.clipboardHelper.clips;
        // Clips are prepended first and completions after them, so the completion row ends up on
        // top, above the clip row.
        if (clips != null) {
            LayoutBuilder builder = new LayoutBuilder(new InputContextAdapter(context));
            keys = Stream.concat(Stream.<InputTarget[]>of(clips.stream().map(clip -> builder.createInputState(EditorAction.Edit_Editor,
                    clip.text, d -> ((EditorKeyConfig) d).data = new KeyData(clip))).toArray(InputTarget[]::new)),
                    Arrays.stream(keys)).toArray(InputTarget[][]::new);
        }
        CompletionState completion = engine.sentence.completion;
        if (completion != null) {
            LayoutBuilder builder = new LayoutBuilder(new InputContextAdapter(context));
            // Each candidate is shown as its first token's text and carries its own index, so a
            // tap applies that same candidate.
            keys = Stream.concat(Stream.<InputTarget[]>of(IntStream.range(0, completion.candidates.size()).mapToObj(i -> builder.createInputState(
                    EditorAction.Edit_Editor, ((Phrase) ((CompletionCandidate) completion.candidates.get(i)).tokens.get(0)).joinedText(),
                    d -> ((EditorKeyConfig) d).data = new KeyData(new CompletionAction(i)))).toArray(InputTarget[]::new)),
                    Arrays.stream(keys)).toArray(InputTarget[][]::new);
        }
        view.setKeys(keys);
    }

    /**
     * A gesture on a key goes to the controller. A tap on a ctrl key that the controller leaves to
     * the keyboard becomes a command whose event the controller passes on.
     */
    public void onGesture(InputEvent event) {
        // The secondary must be an ActionPosition or a KeyPayload; anything else throws
        // ClassCastException.
        InputTarget key = (event.secondary instanceof ActionPosition flip ? flip.location : (KeyPayload) event.secondary).key;
        context.target = key;
        // The controller gets every gesture first; only a single tap on a ctrl key gets the extra
        // handling below.
        controller.dispatch(context, event);
        if (event.primary == KeyType.SingleTap_Key && key instanceof EditorInputState ctrl) {
            switch (ctrl.action) {
                case Backspace -> command(InputEventType.Editor_Edit_Doing, new EditRequest(TextContextMenuItem.backspace));
                case Space -> command(InputEventType.Input_Choose_Doing, new TextCompositionEvent(" ", false));
                case Enter -> command(InputEventType.Input_Choose_Doing, new TextCompositionEvent("\n", false));
                case Edit_Editor -> {
                    // An Edit_Editor key carries a clip, a completion, or else a
                    // TextContextMenuItem, which the cast requires.
                    if (ctrl.data.value instanceof ClipEntry clip) {
                        act(GestureAction.InputClip_Apply, new ClipAction(clip, 0));
                    } else if (ctrl.data.value instanceof CompletionAction completion) {
                        complete(completion);
                    } else {
                        command(InputEventType.Editor_Edit_Doing, new EditRequest((TextContextMenuItem) ctrl.data.value));
                    }
                }
                case Commit_InputList -> command(InputEventType.InputList_Commit_Doing, engine.sentence.build(null).toString());
                case RevokeInput -> {
                    // A disabled RevokeInput key is ignored.
                    if (ctrl.enabled) revoke(getCurrentInputConnection());
                }
                default -> {
                }
            }
        }
        // Clearing nextScope means a switch is acted on only once.
        if (context.nextScope != null) {
            current = context.nextScope;
            context.nextScope = null;
            // The input list holds one keyboard's input.
            if (!engine.sentence.isEmpty()) finishInputList(getCurrentInputConnection());
            if (current == KeyboardType.Editor) act(GestureAction.InputFavorite_Query, null);
        }
        showKeys();
    }

    /** A command of the input engine, which the controller passes on as its event. */
    public void command(InputEventType type, Object data) {
        controller.handleCommand(context, InputCommand.build(
                new SessionStateConsumer(engine, type, new CompositionData(null, data), null, null, null)));
    }

    /** A clip or favorite action of the input engine. */
    public void act(GestureAction action, Object payload) {
        new InputActionConsumer(engine, SimpleGestureEvent.build(builder -> {
            ((InputEventBuilder) builder).primary = action;
            ((InputEventBuilder) builder).secondary = payload;
        }), 1).accept(keyboard);
    }

    /** Applies an offered completion to the input list, whose word it completes. */
    public void complete(CompletionAction action) {
        InputSession session = new InputSession(engine.sentence, false);
        session.listener = keyboard;
        new InputActionConsumer(engine, SimpleGestureEvent.build(builder -> {
            ((InputEventBuilder) builder).primary = GestureAction.InputCompletion_Apply;
            ((InputEventBuilder) builder).secondary = action;
        }), 0).accept(session);
    }

    /** Does what the controllers report to the editor. */
    @Override
    public void onEvent(InputEventType type, CompositionData data) {
        InputConnection connection = getCurrentInputConnection();
        Object value = data.secondary;
        switch (type) {
            case Input_Choose_Doing -> {
                // && binds tighter than ||, so every Math key joins the input list, but on Latin
                // only Alphabet keys do.
                if ((current == KeyboardType.Math || current == KeyboardType.Latin && CharKeyType.Alphabet.matches(context.target))
                        && context.target instanceof EditorTarget key) {
                    addToInputList(key);
                    // The whole list is set as composing text each time, which replaces the
                    // previous composing region.
                    connection.setComposingText(engine.sentence.build(null), 1);
                    if (current == KeyboardType.Latin) offerCompletions();
                    // The = key is added to the list first, then the calculator's text of the
                    // whole list is committed.
                    if (key.attributes == WordRef.Equal) {
                        command(InputEventType.InputList_Commit_Doing,
                                new CalculatorExpression(engine.sentence).buildText(null).toString());
                    }
                } else {
                    // The list is finished first, so this char lands after the list's text.
                    finishInputList(connection);
                    connection.commitText(((TextCompositionEvent) value).text, 1);
                    // finishInputList has just set lastInput to the list's text, so the list "abc"
                    // followed by a space gives "abc ". With an empty list, only the char itself
                    // is kept.
                    lastInput += ((TextCompositionEvent) value).text;
                }
            }
            case InputList_Commit_Doing -> {
                connection.commitText((String) value, 1);
                // The committed text replaces, rather than adds to, any earlier lastInput.
                engine.sentence.reset(false);
                lastInput = (String) value;
                lastWord = null;
            }
            case InputClip_Text_Commit_Doing, InputFavorite_Text_Commit_Doing -> {
                finishInputList(connection);
                connection.commitText(((TextCommit) value).text, 1);
            }
            // The favorites store answers on its own thread.
            case InputFavorite_Query_Done -> favorites.post(() -> favorites.setFavorites((List<?>) value));
            case InputFavorite_Save_Done, InputFavorite_Text_Commit_Done, InputFavorite_Delete_Done, InputFavorite_Clear_All_Done ->
                    favorites.post(() -> act(GestureAction.InputFavorite_Query, null));
            case InputClip_Create_Done -> showKeys();
            case InputTooltip_Show_Doing -> {
                int tooltip = ((TooltipMessage) value).resId;
                // A resId of 0 hides the popup.
                view.showPopup(tooltip == 0 ? null : getText(tooltip));
            }
            case InputChars_Input_Popup_Show_Doing -> view.showPopup(((TextCompositionEvent) value).text);
            case InputChars_Input_Popup_Hide_Doing -> view.showPopup(null);
            case InputCompletion_Apply_Done -> {
                // The completed word is shown first, then committed in place as the last input.
                connection.setComposingText(engine.sentence.build(null), 1);
                finishInputList(connection);
            }
            case Editor_Edit_Doing -> edit(connection, ((EditRequest) value).item);
            case Editor_Cursor_Move_Doing, Editor_Range_Select_Doing -> {
                TextRange step = ((ContextSelectionEvent) value).motion.position;
                ExtractedText text = connection.getExtractedText(new ExtractedTextRequest(), 0);
                // The move is one char, signed by the larger axis, with x winning ties. For
                // example, a step (3, -5) moves -1, and (0, 0) moves nothing.
                int end = text.selectionEnd + (int) Math.signum(Math.abs(step.x) >= Math.abs(step.y) ? step.x : step.y);
                // The end is clamped to [0, length] of the extracted text.
                end = Math.max(0, Math.min(text.text.length(), end));
                // Selecting keeps selectionStart as the anchor; moving collapses the selection to
                // end.
                connection.setSelection(type == InputEventType.Editor_Range_Select_Doing ? text.selectionStart : end, end);
            }
            default -> {
            }
        }
    }

    /**
     * Backspace takes the input list's last key back while it holds input, else deletes the
     * selection or the char before the cursor; favorite saves the selection as a favorite; the
     * others are the editor's own.
     */
    private void edit(InputConnection connection, TextContextMenuItem item) {
        // While the list holds input, backspace edits the list and leaves the editor untouched.
        if (item == TextContextMenuItem.backspace && !engine.sentence.isEmpty()) {
            takeBackLastKey(connection);
            return;
        }
        // Every other edit acts on the editor's text, so pending list text is committed first.
        finishInputList(connection);
        if (item == TextContextMenuItem.backspace) {
            if (TextUtils.isEmpty(connection.getSelectedText(0))) {
                // With no selection, one char before the cursor goes; otherwise committing ""
                // replaces the selection.
                connection.deleteSurroundingText(1, 0);
            } else {
                connection.commitText("", 1);
            }
        } else if (item == TextContextMenuItem.favorite) {
            CharSequence selected = connection.getSelectedText(0);
            if (!TextUtils.isEmpty(selected)) {
                act(GestureAction.InputClip_Favorite, new ClipAction((ClipEntry) Draft.build(ClipEntry.BUILDER, clip -> {
                    clip.type = InputType.text;
                    clip.text = selected.toString();
                }), 0));
            }
        } else {
            // MENU_IDS must stay in TextContextMenuItem order; an ordinal of 7 or more throws
            // ArrayIndexOutOfBoundsException.
            connection.performContextMenuAction(MENU_IDS[item.ordinal()]);
        }
    }

    /**
     * What the input list shows stays in the editor as it is, the last committed input; a Latin
     * word (a phrase of letters) is written as a use.
     */
    private void finishInputList(InputConnection connection) {
        connection.finishComposingText();
        List<Phrase> phrases = engine.sentence.getPhrases();
        lastInput = engine.sentence.build(null).toString();
        // Only a list that is a single phrase starting with a letter counts as a Latin word;
        // DispatchConsumer kind 0 records it.
        lastWord = phrases.size() == 1 && CharKeyType.Alphabet.matches(phrases.get(0).first())
                ? new SearchResult(new ArrayList<>(List.of(lastInput)), List.of(), List.of()) : null;
        if (lastWord != null) new DispatchConsumer(context, 0).accept(lastWord);
        engine.sentence.reset(false);
        // The completion is cleared with the list, so stale candidates are not shown.
        engine.sentence.completion = null;
    }

    /**
     * The input list's last key leaves it, and a phrase left empty too (an open bracket it closed is
     * open again); the composing text follows, and a Latin word's completions are offered anew.
     */
    private void takeBackLastKey(InputConnection connection) {
        List<Phrase> phrases = engine.sentence.getPhrases();
        // This needs a non-empty list; edit calls it only when the list holds input.
        Phrase last = phrases.get(phrases.size() - 1);
        last.items.remove(last.items.size() - 1);
        if (last.isEmpty()) {
            engine.sentence.tokens.remove(last);
            // Any open bracket that this phrase closed gets a null parent again, so a later ")"
            // can close it.
            phrases.forEach(phrase -> phrase.parent = phrase.parent == last ? null : phrase.parent);
        }
        connection.setComposingText(engine.sentence.build(null), 1);
        engine.sentence.completion = null;
        // Only the Latin keyboard offers completions, and only while a phrase is left to complete.
        if (current == KeyboardType.Latin && !engine.sentence.isEmpty()) offerCompletions();
    }

    /** The remembered completions of the Latin word being input (the last phrase), each a phrase of one letter key. */
    private void offerCompletions() {
        List<Phrase> phrases = engine.sentence.getPhrases();
        Phrase word = phrases.get(phrases.size() - 1);
        ArrayList<CompletionCandidate> candidates = new ArrayList<>();
        // Each text found for the word's prefix becomes a candidate of one Alphabet key.
        for (Object text : context.host.getController().findPrefix(word.joinedText())) {
            Phrase phrase = new Phrase();
            phrase.addItem(GridLayout.charKey(CharKeyType.Alphabet, (String) text, d -> {}));
            candidates.add(new CompletionCandidate(List.of(phrase)));
        }
        int at = engine.sentence.indexOf(word, false);
        // The range covers just the word's token. With no candidates the state is null, so
        // showKeys adds no completion row.
        engine.sentence.completion = candidates.isEmpty() ? null : new CompletionState(new IndexRange(at, at + 1), candidates, 1);
    }

    /**
     * RevokeInput: the last committed input, while it stands before the cursor, leaves the editor,
     * and its Latin word is written as a revoke.
     */
    private void revoke(InputConnection connection) {
        // Pending list text is committed first, so lastInput is what the editor shows.
        if (!engine.sentence.isEmpty()) finishInputList(connection);
        // If the text before the cursor no longer matches, because the cursor moved or the text
        // was edited, nothing is revoked.
        if (!lastInput.contentEquals(connection.getTextBeforeCursor(lastInput.length(), 0))) return;
        connection.deleteSurroundingText(lastInput.length(), 0);
        // DispatchConsumer kind 1 records the revoke of the word that finishInputList recorded
        // with kind 0.
        if (lastWord != null) new DispatchConsumer(context, 1).accept(lastWord);
        // Both are cleared, so a second RevokeInput deletes nothing.
        lastInput = "";
        lastWord = null;
    }

    /** Digits and the dot join the number before them, letters the word before them; every other symbol is a phrase of its own. */
    private void addToInputList(EditorTarget key) {
        List<Phrase> phrases = engine.sentence.getPhrases();
        Phrase last = phrases.isEmpty() ? null : phrases.get(phrases.size() - 1);
        WordRef ref = (WordRef) key.attributes;
        // A symbol key is replaced by a key made from its WordRef, keeping the shown text; digits
        // and letters go in as they are.
        InputTarget item = ref == null ? key : KeyFactory.create(ref, new KeyLabel(key.text, 0));
        // Digits and the dot join a phrase that ends in a digit, dot or letter. For example, 1 2 .
        // 5 makes one phrase "12.5", a1 makes one phrase, and + always starts its own.
        if ((ref == null || ref == WordRef.Dot) && last != null
                && (CharKeyType.Number.matches(last.last()) || WordRef.Dot.matches(last.last()) || CharKeyType.Alphabet.matches(last.last()))) {
            last.addItem(item);
            return;
        }
        Phrase phrase = new Phrase();
        phrase.addItem(item);
        engine.sentence.focus.token = phrase;
        engine.sentence.update(false);
        if (key.text.equals(")")) {
            // The last open bracket before it closes here.
            for (int i = phrases.size() - 1; i >= 0; i--) {
                Phrase open = phrases.get(i);
                // The scan runs backward, so ")" closes the nearest unclosed "("; if none is
                // found, it stays unpaired.
                if (WordRef.Brackets.matches(open.first()) && open.first().text.equals("(") && open.parent == null) {
                    open.parent = phrase;
                    break;
                }
            }
        }
    }
}
