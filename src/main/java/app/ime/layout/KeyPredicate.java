package app.ime.layout;

import java.util.Objects;
import java.util.function.Predicate;

import app.suggest.Item;
import app.suggest.ItemVariant;

import gestures.TouchTrace;

import inputs.CharInput;
import inputs.InputOption;
import inputs.InputWord;

import keyboard.Input;
import keyboard.InputTarget;

import keys.CharKeyType;
import keys.EditorAction;
import keys.ItemKey;
import keys.MarkKey;
import keys.WordKey;
import keys.WordRef;

import words.EmojiWord;
import words.PinyinWord;
import words.WordMatch;

/**
 * Predicate whose check is chosen by kind. Some kinds repeat the same check.
 */
public final class KeyPredicate implements Predicate {
	public final int kind;

	public KeyPredicate(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(Object obj) {
		// Each case casts its argument, so an argument of another type throws ClassCastException
		// instead of returning false.
		switch (kind) {
			case 0:
				Item item0 = (Item) obj;
				return item0 instanceof ItemVariant;

			case 1:
				InputWord c0 = (InputWord) obj;
				return c0 instanceof PinyinWord;

			case 2:
				InputWord c2 = (InputWord) obj;
				return c2 instanceof PinyinWord;

			case 3:
				WordMatch pick = (WordMatch) obj;
				return pick.value != null;

			case 4:
				String v4 = (String) obj;
				// Only strings longer than 3 characters pass, and a null string throws.
				return v4.length() > 3;

			case 5:
				InputOption k5 = (InputOption) obj;
				return k5.isMarked;

			case 6:
				InputOption k6 = (InputOption) obj;
				return k6.isMarked;

			case 7:
				TouchTrace v7 = (TouchTrace) obj;
				return !TouchTrace.isEmpty(v7);

			case 8:
				TouchTrace v8 = (TouchTrace) obj;
				return !TouchTrace.isEmpty(v8);

			case 9:
				return !TouchTrace.isEmpty((TouchTrace) obj);

			case 10:
				InputWord c10 = (InputWord) obj;
				return Objects.nonNull(c10);

			case 11:
				Input k11 = (Input) obj;
				return k11 instanceof CharInput;

			case 12:
				Input k12 = (Input) obj;
				return CharInput.matchesPlainForm(k12);

			case 13:
				StringBuilder b13 = (StringBuilder) obj;
				return Objects.nonNull(b13);

			case 14:
				var v14 = (Input) obj;
				// The instanceof check rejects null before isEmpty is reached.
				return v14 instanceof CharInput && !Input.isEmpty(v14);

			case 15:
				Input v15 = (Input) obj;
				return CharInput.matchesLeadingClass(v15);

			case 16:
				InputTarget v16 = (InputTarget) obj;

				return CharKeyType.Number.matches(v16) || CharKeyType.Alphabet.matches(v16)
						|| WordRef.Brackets.matches(v16) || WordRef.Dot.matches(v16);

			case 17:
				InputTarget v17 = (InputTarget) obj;

				// Symbol keys and item keys always pass. Mark keys pass only when WordRef does not
				// contain them.
				return CharKeyType.Symbol.matches(v17) || v17 instanceof ItemKey
						|| (v17 instanceof MarkKey && !WordRef.contains(v17));

			case 18:
				EditorAction v18 = EditorAction.Space;
				return v18.matches((InputTarget) obj);

			case 19:
				var v19 = (InputTarget) obj;
				return WordRef.contains(v19);

			case 20:
				var v20 = (String) obj;
				return Objects.nonNull(v20);

			case 21:
				var v21 = (InputTarget) obj;

				// True for emoji char keys and for word keys whose word is an EmojiWord.
				if (CharKeyType.Emoji.matches(v21)
						|| (v21 instanceof WordKey && ((WordKey) v21).word instanceof EmojiWord)) {
					return true;
				} else {
					return false;
				}

			// Every kind from 22 upward lands here: number keys and the dot reference.
			default:
				var v22 = (InputTarget) obj;
				return CharKeyType.Number.matches(v22) || WordRef.Dot.matches(v22);
		}
	}
}
