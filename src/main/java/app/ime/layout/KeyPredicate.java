package app.ime.layout;

import java.util.Objects;
import java.util.function.Predicate;

import app.suggest.Item;
import app.suggest.ItemVariant;

import gestures.TouchTrace;

import app.model.Phrase;
import inputs.InputOption;
import app.model.WordSnapshot;

import app.parse.Token;
import app.parse.InputTarget;

import keys.CharKeyType;
import editor.EditorAction;
import keys.ItemKey;
import keys.MarkKey;
import keys.WordKey;
import app.input.WordRef;

import app.word.FixedWord;
import app.word.AnnotatedWord;
import words.Stem;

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
				WordSnapshot c0 = (WordSnapshot) obj;
				return c0 instanceof AnnotatedWord;

			case 2:
				WordSnapshot c2 = (WordSnapshot) obj;
				return c2 instanceof AnnotatedWord;

			case 3:
				Stem pick = (Stem) obj;
				return pick.text != null;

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
				WordSnapshot c10 = (WordSnapshot) obj;
				return Objects.nonNull(c10);

			case 11:
				Token k11 = (Token) obj;
				return k11 instanceof Phrase;

			case 12:
				Token k12 = (Token) obj;
				return Phrase.matchesPlainForm(k12);

			case 13:
				StringBuilder b13 = (StringBuilder) obj;
				return Objects.nonNull(b13);

			case 14:
				var v14 = (Token) obj;
				// The instanceof check rejects null before isEmpty is reached.
				return v14 instanceof Phrase && !Token.isEmpty(v14);

			case 15:
				Token v15 = (Token) obj;
				return Phrase.matchesLeadingClass(v15);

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
						|| (v21 instanceof WordKey && ((WordKey) v21).word instanceof FixedWord)) {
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
