/*
 * Tests the key layouts and the small helpers that build keys. Each layout is constructed from an
 * InputContextAdapter whose four flags the context helper sets, and the tests assert on grid
 * shapes, labels, styles, alternatives and enabled states. Whole grids are compared as one string
 * through show, so a changed key or order appears as a single diff.
 */
package app.ime.layout;

import static org.junit.Assert.*;

import app.input.EditorTarget;
import app.input.InputContextAdapter;
import app.input.WordFormDraft;
import app.model.CoreKeys;
import app.parse.InputTarget;
import app.suggest.Item;
import app.suggest.TextEntry;

import core.EventContext;

import editor.EditorAction;
import editor.EditorInputState;
import editor.EditorKeyConfig;

import grid.GridCell;

import inputs.InputOption;

import keyboard.InputSpec;
import keyboard.KeyStyle;
import keyboard.KeyboardType;

import keys.CharKeyType;
import keys.ItemKey;
import keys.WordKey;
import keys.XPadKey;

import pad.PadItem;

import sources.InputSource;

import suggest.Suggestion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class KeyLayoutsTest {
    /**
     * Builds a fresh EventContext for each call. The argument order is x-pad, auto editor mode,
     * alternate keys, revoke input.
     */
    static InputContextAdapter context(boolean xPad, boolean editorMode, boolean alternate, boolean revoke) {
        EventContext c = new EventContext();
        c.autoSwitchKeyMapOnInputComplete = xPad;
        c.autoEditorMode = editorMode;
        c.useAlternateKeys = alternate;
        c.canRevokeInput = revoke;
        return new InputContextAdapter(c);
    }

    /** A ctrl key shows its data (the keyboard a switcher goes to) or its action; a char key its text. */
    private static String show(InputTarget[][] rows) {
        StringBuilder sb = new StringBuilder();
        for (InputTarget[] row : rows) {
            for (InputTarget k : row) {
                // A ctrl key with data prints the data value, otherwise its action. Other keys
                // print through toString, and an empty cell prints null. A space follows each key
                // and a bar ends each row.
                sb.append(k instanceof EditorInputState s ? (s.data != null ? s.data.value : s.action) : k).append(' ');
            }
            sb.append('|');
        }
        return sb.toString();
    }

    @Test
    public void pinyinGridAsWritten() {
        InputTarget[][] rows = new PinyinLayout(context(false, false, false, false)).getLayoutRows();
        // Six rows of eight keys in the default context. Row 3 ends with Enter and the last row
        // starts with RevokeInput.
        assertEquals("Switch_HandMode \uD83D\uDE02 ！ ü i u o j |Math ？ d m x q a Backspace |"
                + "Latin \uD83D\uDE04 ； b l y p e |Emoji ： s t Editor_Cursor_Locator r h Enter |"
                + "Symbol \uD83D\uDE09 。 c z f n k |RevokeInput ， sh ch zh g w Space |", show(rows));
        assertTrue(CharKeyType.Emoji.matches(rows[0][1]));
        assertTrue(CharKeyType.Symbol.matches(rows[0][2]));
        assertEquals(List.of("ü", "v", "V"), ((EditorTarget) rows[0][3]).alternatives);
        assertEquals(List.of("sh", "Sh", "SH"), ((EditorTarget) rows[5][2]).alternatives);
        // RevokeInput is laid out but disabled while the revoke flag is off.
        assertFalse(rows[5][0].enabled);

        // With editor mode and revoke on, the Enter cell becomes Commit_InputList and RevokeInput
        // is enabled.
        rows = new PinyinLayout(context(false, true, false, true)).getLayoutRows();
        assertEquals(EditorAction.Commit_InputList, ((EditorInputState) rows[3][7]).action);
        assertTrue(rows[5][0].enabled);
    }

    @Test
    public void pinyinXPadIsOneKeyOfSixZones() {
        // With the x-pad flag, the whole Pinyin layout is one XPadKey of six zones, each two rows
        // of three keys.
        InputTarget[][] rows = new PinyinLayout(context(true, false, false, false)).getLayoutRows();
        assertEquals(1, rows.length);
        assertEquals(1, rows[0].length);
        XPadKey pad = (XPadKey) rows[0][0];
        assertEquals(KeyboardType.Pinyin, pad.type);
        assertEquals(6, pad.zones.length);
        for (InputTarget[][] zone : pad.zones) {
            assertEquals(2, zone.length);
            assertEquals(3, zone[0].length);
            assertEquals(3, zone[1].length);
        }
        assertEquals("sh", pad.zones[3][1][0].toString());
        assertEquals(EditorAction.Space, ((EditorInputState) pad.zones[0][1][1]).action);
    }

    @Test
    public void pinyinSpellingKeys() {
        // A text key is an alphabet key with the plain style.
        EditorTarget text = PinyinLayout.createTextKey("a");
        assertTrue(CharKeyType.Alphabet.matches(text));
        assertEquals(KeyStyle.plain, text.style);

        // An action key gets the accent style. The customizer runs on its draft, which is how
        // weight 7 reaches the key.
        EditorTarget action = PinyinLayout.createActionKey("go", d -> ((WordFormDraft) d).weight = 7);
        assertEquals("go", action.toString());
        assertEquals(KeyStyle.accent, action.style);
        assertEquals(7, action.weight);

        // A candidate key shows the candidate and inputs the unit code joined with it.
        EditorTarget candidate = PinyinLayout.createCandidateKey("zh", "ang", d -> {
        });
        assertEquals("zhang", candidate.spelling);
        assertEquals("ang", candidate.displaySpelling);

        // Five cells in one row receive three candidates for unit zh, with ang selected. The first
        // two cells stay null and the candidates fill the last three in order: zha, zhang, zhong.
        InputTarget[][] keys = new InputTarget[1][5];
        GridCell[] cells = new GridCell[5];
        for (int i = 0; i < 5; i++) cells[i] = new GridCell(0, i);
        PinyinLayout.bindCandidateKeys(keys, cells, List.of("a", "ang", "ong"), "zh", "ang");
        assertNull(keys[0][0]);
        assertNull(keys[0][1]);
        assertEquals("zha", keys[0][2].toString());
        assertEquals("zhong", keys[0][4].toString());
        // Only the selected candidate is enabled.
        assertFalse(keys[0][2].enabled);
        assertTrue(keys[0][3].enabled);
        assertFalse(keys[0][4].enabled);
    }

    @Test
    public void latinKeysInBothOrders() {
        // Both key orders must keep the middle row of zone 0 as ".", Space, Backspace.
        for (boolean alternate : new boolean[] {false, true}) {
            XPadKey pad = new LatinLayout(context(false, false, alternate, false)).createLatinKeys();
            assertEquals(KeyboardType.Latin, pad.type);
            assertEquals(". Space Backspace", Arrays.stream(pad.zones[0][1])
                    .map(k -> k instanceof EditorInputState s ? s.action.name() : k.toString())
                    .reduce((a, b) -> a + " " + b).get());
            List<String> letters = new ArrayList<>();
            for (InputTarget[][] zone : pad.zones) {
                for (InputTarget[] row : zone) {
                    for (InputTarget k : row) {
                        if (!CharKeyType.Alphabet.matches(k)) continue;
                        EditorTarget t = (EditorTarget) k;
                        letters.add(t.spelling);
                        assertEquals(List.of(t.spelling, t.spelling.toUpperCase()), t.alternatives);
                        assertEquals(KeyStyle.plain, t.style);
                    }
                }
            }
            // Sorting and joining proves every letter appears exactly once across all zones,
            // whatever the order.
            letters.sort(null);
            assertEquals("abcdefghijklmnopqrstuvwxyz", String.join("", letters));
        }
    }

    @Test
    public void latinAlphabetKeyTakesDefaultStyleBeforeCustomizer() {
        // The customizer sees the draft after the default plain style is set, so it can read or
        // override that style.
        List<Object> seen = new ArrayList<>();
        EditorTarget key = new LatinLayout(context(false, false, false, false))
                .createAlphabetLayout("q", d -> seen.add(((WordFormDraft) d).style));
        assertEquals("q", key.toString());
        assertEquals(List.of(KeyStyle.plain), seen);
    }

    @Test
    public void symbolAndEditorGrids() {
        InputContextAdapter c = context(false, false, false, false);
        InputTarget[][] cells = new SymbolLayout(c).createCells();
        // Six rows of eight, and the last cell of the last row is empty.
        assertEquals(6, cells.length);
        assertEquals(8, cells[5].length);
        assertNull(cells[5][7]);
        StringBuilder sb = new StringBuilder();
        // Cells print as row then column, so "17" is row 1, column 7. The order starts there, runs
        // along row 0 from column 7 back to 1, then takes column 0 of rows 1 and 2.
        for (GridCell cell : SymbolLayout.createKeys()) sb.append(cell.row).append(cell.column).append(' ');
        assertEquals("17 07 06 05 04 03 02 01 10 20 ", sb.toString());
        // The locator column (editor grid, GridProvider) is the one the Pinyin grid puts it in.
        assertEquals(4, new SymbolLayout(c).getCellCount());
    }

    @Test
    public void inputListOptionKey() {
        InputContextAdapter c = context(false, false, false, false);
        InputOption option = new InputOption();
        option.text = "全拼";
        List<String> seen = new ArrayList<>();
        // The commit key takes the option itself as its data. The customizer sees the option text
        // as the config label.
        EditorInputState commit = new CommitListBuilder(c).createCommitList(option,
                d -> seen.add(((EditorKeyConfig) d).label));
        assertEquals(EditorAction.Commit_InputList_Option, commit.action);
        assertSame(option, commit.data.value);
        assertEquals(List.of("全拼"), seen);
    }

    @Test
    public void configSetterFillsCtrlKeysAndInputSpecs() {
        EditorKeyConfig config = new EditorKeyConfig();
        // The setter copies the action, label and enabled flag onto the config.
        new ConfigSetter(0, EditorAction.Exit, "exit", false).accept(config);
        assertEquals(EditorAction.Exit, config.type);
        assertEquals("exit", config.label);
        assertFalse(config.enabled);
        TextEntry entry = new TextEntry();
        entry.text = "entry";
        // The same config is reused, so the second setter overwrites label and enabled. A
        // TextEntry contributes its text as the label.
        new ConfigSetter(1, EditorAction.Enter, entry, true).accept(config);
        assertEquals("entry", config.label);
        assertTrue(config.enabled);

        InputSource source = new InputSource();
        source.key = "clip";
        source.label = "Clipboard";
        InputSpec spec = new InputSpec();
        // Given an InputSpec and an InputSource, the setter copies the source's key and label onto
        // the spec and keeps the source object itself.
        new ConfigSetter(2, source, "text", true).accept(spec);
        assertEquals("text", spec.text);
        assertTrue(spec.enabled);
        assertEquals("clip", spec.sourceKey);
        assertEquals("Clipboard", spec.sourceLabel);
        assertSame(source, spec.source);
    }

    @Test
    public void resultMapperBuildsStyledWordAndItemKeys() {
        app.model.WordSnapshot word = CoreKeys.word("好", "hǎo", null);
        // A word snapshot becomes a WordKey holding the same snapshot. With 2 as the second
        // argument to apply, the key comes out red.
        WordKey wordKey = (WordKey) new ResultMapper(null, 0).apply(word, 2);
        assertSame(word, wordKey.word);
        assertEquals(KeyStyle.red, wordKey.style);

        Item item = new Item();
        // An Item becomes an ItemKey holding the same item. With 3 as the second argument, the key
        // comes out orange.
        ItemKey itemKey = (ItemKey) new ResultMapper(null, 1).apply(item, 3);
        assertSame(item, itemKey.item);
        assertEquals(KeyStyle.orange, itemKey.style);
    }

    @Test
    public void arrayFactoryPicksElementType() {
        // The constructor's int chooses the array's component type: 0 gives Suggestion, 2 String,
        // 3 Object[], and both 5 and 9 give PadItem. Each call asks for length 2.
        assertEquals(Suggestion.class, ((Object[]) new ArrayFactory(0).apply(2)).getClass().getComponentType());
        assertEquals(String.class, ((Object[]) new ArrayFactory(2).apply(2)).getClass().getComponentType());
        assertEquals(Object[].class, ((Object[]) new ArrayFactory(3).apply(2)).getClass().getComponentType());
        assertEquals(PadItem.class, ((Object[]) new ArrayFactory(5).apply(2)).getClass().getComponentType());
        assertEquals(PadItem.class, ((Object[]) new ArrayFactory(9).apply(2)).getClass().getComponentType());
    }
}
