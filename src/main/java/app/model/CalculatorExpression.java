/*
 * Evaluates simple arithmetic typed as a sentence of phrases, and shows the result when the
 * sentence starts or ends with an equals phrase. evaluate turns each phrase into a NumericValue
 * (digits and dots joined into a number) or an IndexedRef (an operator, its operand count in start
 * and its precedence in end). A group phrase is evaluated recursively up to its parent phrase. The
 * terms are then reordered into postfix with an operator stack and reduced on a number stack, and
 * any unreadable phrase or impossible step makes the whole result null. buildText drops the equals
 * phrase, evaluates what remains and formats the number.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Stack;

import app.util.ShadowUtils;

import app.parse.InputTarget;
import app.parse.ParseOptions;
import app.parse.Sentence;
import app.parse.Token;

import keys.CharKeyType;
import symbols.SymbolToken;
import app.input.WordRef;

public final class CalculatorExpression extends SentenceRef {

	/**
	 * Only a phrase holding exactly one item, and that item a SymbolToken, counts as an operator;
	 * a null phrase, an empty phrase or a multi-token phrase gives null.
	 */
	public static WordRef getOperator (Phrase phrase) {
		InputTarget target = null;
		if (phrase != null && phrase.items.size() == 1) {
			target = phrase.first();
		}
		return target instanceof SymbolToken
				? (WordRef) ((SymbolToken) target).symbol
				: null;
	}

	/**
	 * Returns null rather than throwing for an unparsable phrase, a missing operand, division by
	 * zero or leftover values; the list itself must not be null.
	 */
	public static Double evaluate (List<Phrase> phrases) {
		final ArrayList<Operand> list = new ArrayList<>(phrases.size());

		for (int i = 0; i < phrases.size(); i++) {
			Phrase phrase = phrases.get(i);
			Operand term = null;

			final WordRef operator = getOperator(phrase);
			// Not an operator, so the phrase's tokens are read as one number: ".5" gives "0.5",
			// "1.2" gives "1.2", and a dot with no digit after it adds nothing, so "5." gives "5".
			if (operator == null) {
				final StringBuilder n = new StringBuilder();
				boolean dot = false;
				final List<InputTarget> tokens = Collections.unmodifiableList(phrase.items);
				final int len = tokens.size();
				for (int token_i = 0; token_i < len; token_i++) {

					final InputTarget before = token_i > 0
							? tokens.get(token_i - 1)
							: null;

					final InputTarget token = tokens.get(token_i);

					final InputTarget after = token_i < len - 1
							? tokens.get(token_i + 1)
							: null;

					final boolean isDot = WordRef.Dot.matches(token);
					final CharKeyType isNumber = CharKeyType.Number;

					// The first token must be a digit or dot; any later token that is neither
					// clears the buffer, so "1a" yields no number and the whole evaluation returns
					// null.
					if (before != null || isDot || isNumber.matches(token)) {

						if (isDot) {
							// A second dot in one phrase, as in "1.2.3", discards the number.
							if (dot) {
								n.setLength(0);
								break;
							}
							if (isNumber.matches(after)) {
								if (before == null) {
									n.append("0");
								}
								n.append(".");
							}
							dot = true;
						} else if (isNumber.matches(token)) {
							n.append(token.text);
						} else {
							n.setLength(0);
							break;
						}
					} else {
						break;
					}
				}
				// An empty buffer leaves term null, which aborts the evaluation below.
				if (n.length() > 0) {
					term = new NumericValue(Double.parseDouble(n.toString()));
				}
			} else {
				switch (operator.ordinal()) {
					// two operands, lowest precedence
					case 1:
					case 2:
						term = new IndexedRef(operator, 2, 10);
						break;
					// two operands, higher precedence
					case 3:
					case 4:
						term = new IndexedRef(operator, 2, 20);
						break;
					// one operand, highest precedence
					case 5:
					case 6:
					case 7:
						term = new IndexedRef(operator, 1, 30);
						break;
					// These two operators produce no term, so a phrase holding one of them makes
					// evaluate return null.
					case 0:
					case 9:
						break;
					case 8: {
						// evaluate the group up to its closing phrase as a single value
						final List<Phrase> subset;
						// The closing phrase is found by identity with this phrase's parent; if it
						// does not follow, term stays null and the evaluation fails.
						final int originPos = i;
						final Phrase target = phrase.parent;
						int targetPos = -1;

						for (int subset_i = i + 1; subset_i < phrases.size(); subset_i++) {
							if (phrases.get(subset_i) == target) {
								targetPos = subset_i;
								break;
							}
						}
						if (targetPos < 0) {
							break;
						}
						subset = ShadowUtils.safeSubList(phrases, originPos + 1, targetPos);
						final Double d = evaluate(subset);
						if (d != null) {
							term = new NumericValue(d);
						}
						// Jumping to the closing phrase makes the loop's i++ resume after it, so
						// the grouped phrases and the closing phrase are not read a second time.
						i = targetPos;
						break;
					}
					default:
						term = new IndexedRef(operator, 0, 10);
						break;
				}
			}

			// Every phrase must yield a term; one failure ends the evaluation with null.
			if (term != null) {
				list.add(term);
			} else {
				return null;
			}
		}


		// reorder into postfix form by operator precedence
		final ArrayList<Operand> buffer = new ArrayList<>(list.size());
		final Stack<IndexedRef> stack = new Stack<>();

		for (int buffer_j = 0; buffer_j < list.size(); buffer_j++) {
			final Operand term = list.get(buffer_j);

			if (term instanceof NumericValue) {
				buffer.add((NumericValue) term);
			} else if (term instanceof IndexedRef) {
				final IndexedRef indexedRef = (IndexedRef) term;

				while (true) {
					final IndexedRef indexedRef_3 = stack.isEmpty()
							? null
							: stack.peek();
					// Stacked operators of equal or higher precedence are emitted first, which
					// keeps equal precedence left-associative: 8 - 3 - 2 becomes 8 3 - 2 -, giving
					// 3, and 2 + 3 * 4 becomes 2 3 4 * +, giving 14.
					if (indexedRef_3 == null || indexedRef.end > indexedRef_3.end) {
						break;
					}
					buffer.add(stack.pop());
				}
				// One-operand operators have the highest precedence and act on the value before
				// them, so 50 % becomes 50 % in postfix and evaluates to 0.5.
				stack.push(indexedRef);
			}
		}
		while (!stack.isEmpty()) {
			buffer.add(stack.pop());
		}


		// evaluate the postfix sequence
		final Stack<NumericValue> numbers = new Stack<>();
		for (Operand value : buffer) {
			if (value instanceof NumericValue) {
				numbers.push((NumericValue) value);
			} else if (value instanceof IndexedRef) {
				final IndexedRef ref = (IndexedRef) value;
				final ArrayList<NumericValue> args = new ArrayList<>(ref.start);

				// Pops at most start values; with too few on the stack the size check below
				// returns null.
				for (int j = ref.start; !numbers.isEmpty() && j > 0; j--) {
					args.add(numbers.pop());
				}
				if (args.size() != ref.start) {
					return null;
				}
				// Values come off the stack last-first, so reversing restores left-to-right order:
				// for 8 3 - the pops give 3 then 8, reversed to 8, 3, and the result is 8 - 3 = 5.
				Collections.reverse(args);
				Double d = null;
				if (args.size() == ref.start) {
					final NumericValue a = args.get(0);
					final NumericValue b = args.size() > 1 ? args.get(1) : new NumericValue(0.0);
					switch (ref.ref.ordinal()) {
						case 1:
							d = a.value + b.value;
							break;
						case 2:
							d = a.value - b.value;
							break;
						case 3:
							d = a.value * b.value;
							break;
						case 4:
							// A zero divisor leaves d null, so the whole expression evaluates to
							// null instead of to infinity.
							if (b.value != 0) {
								d = a.value / b.value;
							}
							break;
						case 5:
							d = a.value * 0.01;
							break;
						case 6:
							d = a.value * 0.001;
							break;
						case 7:
							d = a.value * 0.0001;
							break;
					}
				}
				if (d != null) {
					numbers.add(new NumericValue(d));
				} else {
					return null;
				}
			}
		}

		// Exactly one value must remain; "2 3" with no operator leaves two and gives null.
		return numbers.size() == 1
				? numbers.pop().value
				: null;
	}

	public final Sentence expression;

	public CalculatorExpression (Sentence expression_) {
		super(expression_);
		expression = expression_;
	}

	@Override public final void reset () {
		expression.reset(false);
	}

	/**
	 * The copy wraps the same Sentence reference, so both tokens share one sentence.
	 */
	@Override public final Token copy () {
		return new CalculatorExpression(expression);
	}

	@Override public final boolean isEmpty () {
		return expression.isEmpty();
	}

	@Override public final StringBuilder buildText (ParseOptions parseOptions) {
		final Sentence origin = expression;

		final List<Phrase> phrases = origin.getPhrases();

		// A leading equals takes priority; when both ends hold one, only the first phrase is
		// removed.
		final boolean start = getOperator(ShadowUtils.firstOrNull(phrases)) == WordRef.Equal;
		final boolean end = getOperator(ShadowUtils.reduceToSingle(phrases)) == WordRef.Equal;
		Double evaluate = null;

		if (start || end) {
			if (start) {
				phrases.remove(0);
			} else {
				phrases.remove(phrases.size() - 1);
			}
			evaluate = evaluate(phrases);
		}

		if (evaluate != null) {
			// %.4f always prints four decimals, so the zero strip stops at the separator, a dot or
			// the locale's comma: 2.5 gives "2.5000" then "2.5", and 3 gives "3." then "3".
			String value = String.format(
					Locale.getDefault(),
					"%.4f",
					evaluate
			)
					.replaceAll("0+$", "")
					.replaceAll("[.,]$", "");

			StringBuilder sb;
			// With a trailing equals the result follows the sentence's own built text after a
			// space; with a leading equals only the result is returned.
			if (end) {
				sb = origin.build(parseOptions);
				sb.append(" ");
			} else {
				sb = new StringBuilder();
			}
			return sb.append(value);
		}

		// Reached when there is no equals phrase or the evaluation failed, so the sentence text is
		// returned unchanged.
		return origin.build(parseOptions);
	}



	/**
	 * Requires the exact class, not a subclass, and compares the wrapped sentences, matching
	 * hashCode below.
	 */
	@Override public final boolean equals (Object o) {
		return this == o || o != null && o.getClass() == CalculatorExpression.class && expression.equals(((CalculatorExpression) o).expression);
	}

	@Override public final int hashCode () {
		return Objects.hash(
				expression
		);
	}

}
