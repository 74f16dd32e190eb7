/*
 * Builds the key grids of a pinyin keyboard on top of GridLayout. getLayoutRows returns an XPad
 * grid made from six zones of two rows of three keys when context.autoSwitchKeyMapOnInputComplete
 * is set, and otherwise a fixed grid of six rows of eight keys that fits the 6 by 8 matrix from
 * newKeyMatrix. The static helpers build Alphabet character keys that differ only in their
 * configurer. bindCandidateKeys uses those helpers to place candidate keys into the trailing cells
 * of a cell list, flagging the candidate that equals the current selection.
 */
package app.ime.layout;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import app.input.GridLayout;
import app.input.InputContextAdapter;

import grid.GridCell;

import app.parse.InputTarget;
import keyboard.KeyboardType;

import keys.CharKeyType;
import editor.EditorKeyConfig;
import editor.EditorAction;
import app.input.EditorTarget;
import app.input.WordFormDraft;
import keys.XPadKey;

public final class PinyinLayout extends GridLayout {

	public PinyinLayout(InputContextAdapter context) {
		super(context);
	}

	public final InputTarget[][] getLayoutRows() {
		// The flag picks the whole layout, so the two grids below are never mixed.
		if (context.autoSwitchKeyMapOnInputComplete) {
			return createXPadGrid(getPinyinKeys());
		} else {
			// Every row holds eight keys. The last key of the fourth row is a Commit_InputList
			// control only in context.autoEditorMode, and otherwise it is the default control key.
			InputTarget[][] keys = {
					{
							ctrlKey(EditorAction.Switch_HandMode)
							, charKey(CharKeyType.Emoji, "\uD83D\uDE02", WordFormDraft.defaultConfigurer)
							, symbolKey("！", "!")
							, alphabetKey("ü", "v", "V")
							, alphabetKey("i", "I"), alphabetKey("u", "U")
							, alphabetKey("o", "O"), alphabetKey("j", "J")
					},
					{
							switcherKey(KeyboardType.Math, EditorKeyConfig.defaultConfigurer), symbolKey("？", "?")
							, alphabetKey("d", "D"), alphabetKey("m", "M")

							, alphabetKey("x", "X"), alphabetKey("q", "Q")

							, alphabetKey("a", "A"), ctrlKey(EditorAction.Backspace)
					},
					{
							switcherKey(KeyboardType.Latin, EditorKeyConfig.defaultConfigurer)
							, charKey(CharKeyType.Emoji, "\uD83D\uDE04", WordFormDraft.defaultConfigurer)
							, symbolKey("；", ";"), alphabetKey("b", "B")

							, alphabetKey("l", "L"), alphabetKey("y", "Y")

							, alphabetKey("p", "P"), alphabetKey("e", "E")
					},
					{
							switcherKey(KeyboardType.Emoji, EditorKeyConfig.defaultConfigurer), symbolKey("：", ":")
							, alphabetKey("s", "S"), alphabetKey("t", "T")

							, ctrlKey(EditorAction.Editor_Cursor_Locator), alphabetKey("r", "R")

							, alphabetKey("h", "H")
							, (context.autoEditorMode ? ctrlKey(EditorAction.Commit_InputList) : defaultCtrlKey())
					},
					{
							switcherKey(KeyboardType.Symbol, EditorKeyConfig.defaultConfigurer)
							, charKey(CharKeyType.Emoji, "\uD83D\uDE09", WordFormDraft.defaultConfigurer)
							, symbolKey("。", "."), alphabetKey("c", "C")
							, alphabetKey("z", "Z")
							, alphabetKey("f", "F")

							, alphabetKey("n", "N")

							, alphabetKey("k", "K")
					},
					{
							createInputState(EditorAction.RevokeInput, null, new LayoutConfigurer(this, 1))

							, symbolKey("，", ","), alphabetKey("sh", "Sh", "SH")
							, alphabetKey("ch", "Ch", "CH")
							, alphabetKey("zh", "Zh", "ZH")

							, alphabetKey("g", "G"), alphabetKey("w", "W")

							, ctrlKey(EditorAction.Space)
					},
			};
			return keys;
		}
	}

	public final XPadKey getPinyinKeys() {
		// The six zones are turned into one table tagged KeyboardType.Pinyin. Here letters take a
		// single text, and each punctuation key in the second zone takes two symbols.
		InputTarget[][][] keys = createPinyinZoneKeys();

		return createKeyTable(KeyboardType.Pinyin, keys);
	}

	public final InputTarget[][][] createPinyinZoneKeys() {
		return new InputTarget[][][] {
				{
						{alphabetKey("g"), alphabetKey("f"), alphabetKey("p")}
						, {symbolKey("。"), ctrlKey(EditorAction.Space), ctrlKey(EditorAction.Backspace)}
				},
				{
						{symbolKey("，", "；"), symbolKey("？", "："), symbolKey("！", "、")}
						, {alphabetKey("d"), alphabetKey("b"), alphabetKey("t")}
				},
				{
						{alphabetKey("y"), alphabetKey("h"), alphabetKey("r")}
						, {alphabetKey("l"), alphabetKey("m"), alphabetKey("n")}
				},
				{
						{alphabetKey("z"), alphabetKey("s"), alphabetKey("c")}
						, {alphabetKey("sh"), alphabetKey("zh"), alphabetKey("ch")}
				},
				{
						{alphabetKey("e"), alphabetKey("a"), alphabetKey("o")}
						, {alphabetKey("i"), alphabetKey("u"), alphabetKey("ü")}
				},
				{
						{alphabetKey("j"), alphabetKey("w"), symbolKey("～")}
						, {alphabetKey("x"), alphabetKey("q"), alphabetKey("k")}
				},
		};
	}

	@Override
	public final InputTarget[][] newKeyMatrix() {
		// Six rows by eight columns, the same shape as the literal grid in getLayoutRows.
		return new InputTarget[6][8];
	}

	public static EditorTarget createTextKey(String text) {
		ModeConfigurer configurer = new ModeConfigurer();

		return charKey(CharKeyType.Alphabet, text, configurer);
	}

	public static EditorTarget createActionKey(String text, Consumer onPress) {
		// Same Alphabet key as createTextKey, except that onPress goes into a ModeConfigurer built
		// with mode 3.
		ModeConfigurer configurer = new ModeConfigurer(onPress, 3);

		return charKey(CharKeyType.Alphabet, text, configurer);
	}

	public static EditorTarget createCandidateKey(String unitCode, String candidate, Consumer onPress) {
		// The code joins unitCode and candidate with no separator, so unit "zh" with candidate
		// "ang" gives "zhang", while only the candidate becomes the key text.
		String code = unitCode + candidate;
		ArgsConfigurer configurer = new ArgsConfigurer(code, 2, onPress);

		return charKey(CharKeyType.Alphabet, candidate, configurer);
	}

	public static void bindCandidateKeys(InputTarget[][] keys, GridCell[] ks, List<String> candidates,
										 String unitCode, String selectedCandidate) {
		// Candidates fill the last cells of ks. With 5 cells and 3 candidates the offset is 2, so
		// they land in cells 2, 3 and 4. Candidates must not outnumber cells, or the negative
		// offset makes ks[i + offset] throw.
		int offset = ks.length - candidates.size();
		for (int i = 0; i < candidates.size(); i++) {
			String candidate = candidates.get(i);

			GridCell k = ks[i + offset];
			// Objects.equals accepts a null selectedCandidate, which flags no key unless a
			// candidate is itself null.
			boolean selected = Objects.equals(selectedCandidate, candidate);
			// The FlagConfigurer carrying the selected flag is passed as the onPress consumer of
			// the candidate key.
			setGridKey(keys, k, createCandidateKey(unitCode, candidate, new FlagConfigurer(3, true, selected)));
		}
	}
}
