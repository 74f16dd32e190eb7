/*
 * Maps a value and its list position to a grid key. Kind 0 turns a WordSnapshot into a word key,
 * and any other kind turns a suggestion Item into an ItemKey styled by GridLayout.keyStyles at
 * that position.
 */
package app.ime.layout;

import java.util.function.BiFunction;

import app.input.GridLayout;
import app.suggest.Item;

import app.model.WordSnapshot;

import keyboard.KeyStyle;

import keys.ItemKey;
import keys.WordKeyBuilder;

import app.store.Draft;

public final class ResultMapper implements BiFunction {
	public final int kind;
	public final SymbolLayout owner;

	public ResultMapper(SymbolLayout owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object value, Object index) {
		switch (kind) {
			case 0:
				return GridLayout.wordKey((WordSnapshot) value, (Integer) index, WordKeyBuilder.defaultConfigurer);

			default:
				Item item = (Item) value;
				// The index must lie within keyStyles, or the lookup throws, and a null index
				// fails when it is unboxed.
				KeyStyle style = GridLayout.keyStyles[(Integer) index];

				ArgsConfigurer configurer = new ArgsConfigurer(item, 19, style);

				return (ItemKey) Draft.build(ItemKey.defaultConfigurer, configurer);
		}
	}
}
