/*
 * Gathers many small filters into one Predicate whose kind picks the test run on each object: type
 * checks on suggestion items, words and tokens, non-empty checks on touch traces, stems and
 * strings, and membership tests that sort input keys into groups such as numbers and letters,
 * symbols, space and emoji. Each branch casts its argument to the type it expects, so a kind given
 * an object of another type throws ClassCastException.
 */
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

public final class KeyPredicate implements Predicate {
	public final int kind;

	public KeyPredicate(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(Object obj) {
		switch (kind) {
			case 0:
				// The cast to Item runs before instanceof, so a non-Item throws, while null passes
				// the cast and tests false.
				return (Item) obj instanceof ItemVariant;

			case 1:
				return (WordSnapshot) obj instanceof AnnotatedWord;

			case 2:
				return (WordSnapshot) obj instanceof AnnotatedWord;

			case 3:
				return ((Stem) obj).text != null;

			case 4:
				// Keeps strings of four or more characters, so "abc" fails and "abcd" passes.
				return ((String) obj).length() > 3;

			case 5:
				return ((InputOption) obj).isMarked;

			case 6:
				return ((InputOption) obj).isMarked;

			case 7:
				return !TouchTrace.isEmpty((TouchTrace) obj);

			case 8:
				return !TouchTrace.isEmpty((TouchTrace) obj);

			case 9:
				return !TouchTrace.isEmpty((TouchTrace) obj);

			case 10:
				// Kinds 10, 13 and 20 only check that the cast value is not null.
				return Objects.nonNull((WordSnapshot) obj);

			case 11:
				return (Token) obj instanceof Phrase;

			case 12:
				return Phrase.matchesPlainForm((Token) obj);

			case 13:
				return Objects.nonNull((StringBuilder) obj);

			case 14:
				var token = (Token) obj;
				// A token that is not a Phrase fails before Token.isEmpty is called.
				return token instanceof Phrase && !Token.isEmpty(token);

			case 15:
				return Phrase.matchesLeadingClass((Token) obj);

			case 16: {
				InputTarget key = (InputTarget) obj;

				return CharKeyType.Number.matches(key) || CharKeyType.Alphabet.matches(key)
						|| WordRef.Brackets.matches(key) || WordRef.Dot.matches(key);
			}

			case 17: {
				InputTarget key = (InputTarget) obj;

				// A MarkKey counts only when WordRef.contains rejects it, which keeps it apart
				// from kind 19, where contains alone decides.
				return CharKeyType.Symbol.matches(key) || key instanceof ItemKey
						|| (key instanceof MarkKey && !WordRef.contains(key));
			}

			case 18:
				return EditorAction.Space.matches((InputTarget) obj);

			case 19:
				return WordRef.contains((InputTarget) obj);

			case 20:
				return Objects.nonNull((String) obj);

			case 21: {
				var key = (InputTarget) obj;

				if (CharKeyType.Emoji.matches(key)
						|| (key instanceof WordKey && ((WordKey) key).word instanceof FixedWord)) {
					return true;
				} else {
					return false;
				}
			}

			default: {
				// Any kind not matched above lands here and accepts Number and Dot keys, which is
				// the set kind 16 accepts minus Alphabet and Brackets.
				var key = (InputTarget) obj;
				return CharKeyType.Number.matches(key) || WordRef.Dot.matches(key);
			}
		}
	}
}
